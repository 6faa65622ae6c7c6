// Stand-in for Forge's ItemModelBuilder: a generated item model, with overrides that swap the model by predicate.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final JsonArray overrides = new JsonArray();

    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) { super(location, existingFileHelper); }

    public OverrideBuilder override() { return new OverrideBuilder(); }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!overrides.isEmpty()) json.add("overrides", overrides);
        return json;
    }

    public class OverrideBuilder {
        private final JsonObject json = new JsonObject();
        private final JsonObject predicate = new JsonObject();

        OverrideBuilder() { overrides.add(json); }

        /**
         * Unlike Forge, this does not check that the model exists, and an override whose model is
         * never set gets no predicate here.
         */
        public OverrideBuilder model(ModelFile model) {
            json.addProperty("model", model.getLocation().toString());
            json.add("predicate", predicate);
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            predicate.addProperty(key.toString(), value);
            return this;
        }

        public ItemModelBuilder end() { return ItemModelBuilder.this; }
    }
}
