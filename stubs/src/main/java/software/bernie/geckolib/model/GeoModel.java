// Stand-in for GeckoLib's GeoModel: names an animatable's geo, texture and animation files and loads them.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import standin.ModScan;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    // Parses the geo file: "minecraft:geometry"[0] with its description.identifier and bones[].name.
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        // Parses the geo file again on each call and keeps only the identifier and bone names;
        // GeckoLib instead looks up a model baked when resources load.
        JsonObject geometry = json(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        List<String> bones = new ArrayList<>();
        if (geometry.has("bones"))
            for (JsonElement bone : geometry.getAsJsonArray("bones")) bones.add(bone.getAsJsonObject().get("name").getAsString());
        return new BakedGeoModel(geometry.getAsJsonObject("description").get("identifier").getAsString(), List.copyOf(bones));
    }

    // Runs each controller's predicate (the controllers register on first use); the chosen animations must be in the animation file.
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
        // Only runs the predicates and checks the stage names; GeckoLib's version also advances
        // animation time and sets the bone poses.
        ResourceLocation file = getAnimationResource(animatable);
        Set<String> names = json(file).getAsJsonObject("animations").keySet();
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()) {
            if (controller.process(state) == PlayState.STOP || controller.getCurrentRawAnimation() == null) continue;
            for (RawAnimation.Stage stage : controller.getCurrentRawAnimation().getAnimationStages())
                if (!names.contains(stage.animationName()))
                    throw new IllegalStateException("Unable to find animation " + stage.animationName() + " in " + file);
        }
    }

    // The bytes of assets/<namespace>/<path> on the classpath; a missing file is an error naming it.
    public static byte[] read(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = ModScan.loader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing resource: " + path);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable resource: " + path, e);
        }
    }

    private static JsonObject json(ResourceLocation location) {
        return JsonParser.parseString(new String(read(location), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
