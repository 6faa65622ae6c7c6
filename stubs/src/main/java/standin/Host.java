// Stand-in for Forge's mod loader with an integrated server and a joined client: loads the mod, then plays it in two levels.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    // The mod loads (steps 1-3) once per JVM, as in one game start; each Host is a fresh world.
    private static String modId;
    private static IEventBus modBus;
    private static boolean clientLoaded;

    public final IEventBus bus = modBus;
    public final ServerLevel serverLevel = new ServerLevel();
    public final ServerPlayer serverPlayer;
    public final ClientLevel clientLevel; // null without a client
    public final Player clientPlayer;
    public final JeiRunner.Result jei;

    private Host(boolean client) {
        List<Recipe<?>> recipes = loadRecipes(ModScan.files());
        serverLevel.m_7465_().replaceRecipes(recipes);
        serverPlayer = new ServerPlayer(serverLevel);
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(null);
        clientLevel = client ? new ClientLevel() : null;
        clientPlayer = client ? new Player(clientLevel) : null;
        mc.f_91073_ = clientLevel;
        mc.f_91074_ = clientPlayer;
        if (client) {
            clientLevel.m_7465_().replaceRecipes(sendToClient(recipes));
            ForgeRegistries.registry(Registries.f_279569_).getValues().forEach(CreativeModeTab::buildContents);
        }
        jei = client ? JeiRunner.run() : null;
    }

    // Loads the mod (steps 1-3) if not yet done for this side, then makes the levels and players (4-6).
    public static Host start(boolean client) {
        load(client);
        return new Host(client);
    }

    public static String modId() { return modId; }

    // Steps 1-3: construct the mod, register its subscribers, fire the registry and setup events.
    public static synchronized IEventBus load(boolean client) {
        if (modBus == null) {
            IEventBus bus = new EventBus();
            FMLJavaModLoadingContext.begin(bus);
            modId = ModScan.construct(Mod.class).get(0).getClass().getAnnotation(Mod.class).value();
            subscribe(bus, client ? Dist.CLIENT : Dist.DEDICATED_SERVER, false);
            for (IForgeRegistry<?> registry : ForgeRegistries.all()) bus.post(new RegisterEvent(registry));
            bus.post(new FMLCommonSetupEvent());
            Language.loadNamespace(modId);
            modBus = bus;
        } else if (client && !clientLoaded) {
            subscribe(modBus, Dist.CLIENT, true); // loaded for a server first: add the client-only subscribers
        }
        if (client && !clientLoaded) {
            clientLoaded = true;
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return modBus;
    }

    private static void subscribe(IEventBus bus, Dist side, boolean clientOnlyOnes) {
        for (Class<?> c : ModScan.modClasses()) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null) continue;
            List<Dist> sides = List.of(s.value());
            if (sides.contains(side) && !(clientOnlyOnes && sides.contains(Dist.DEDICATED_SERVER)))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    // Step 4: data/<ns>/recipes/<path>.json through the serializer its type names; types with none are skipped.
    public static List<Recipe<?>> loadRecipes(List<String> files) {
        List<Recipe<?>> recipes = new ArrayList<>();
        for (String file : files) {
            Matcher m = RECIPE_FILE.matcher(file);
            if (!m.matches()) continue;
            // Forge's recipe manager also skips files whose name starts with an underscore and
            // recipes whose conditions fail; here both are loaded.
            ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
            try (Reader in = new InputStreamReader(ModScan.loader().getResourceAsStream(file), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                // A type with no serializer is skipped without a message; the game's recipe
                // manager rejects it as an unsupported recipe type and logs a parsing error.
                if (serializer != null) recipes.add(serializer.m_6729_(id, json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        }
        return recipes;
    }

    // What a joining client gets: each recipe written by its serializer into one packet, then read back.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Recipe<?>> sendToClient(List<Recipe<?>> recipes) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).writeInt(recipes.size());
        for (Recipe<?> r : recipes) {
            buf.writeResourceLocation(ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_())).writeResourceLocation(r.m_6423_());
            ((RecipeSerializer) r.m_7707_()).m_6178_(buf, r);
        }
        List<Recipe<?>> received = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--)
            received.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(buf.readResourceLocation()).m_8005_(buf.readResourceLocation(), buf));
        return received;
    }

    // One tick: the server level, the open menu's data copied to the client's menu, then the client level.
    public void tick() {
        serverLevel.tick();
        if (clientLevel == null) return;
        AbstractContainerMenu from = serverPlayer.f_36096_, to = clientPlayer.f_36096_;
        if (from != null && to != null && from.f_38840_ == to.f_38840_)
            for (int i = 0; i < from.getDataSlots().size(); i++) to.getDataSlots().get(i).m_6422_(from.getDataSlots().get(i).m_6501_());
        clientLevel.tick();
    }
}
