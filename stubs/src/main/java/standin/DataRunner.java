// Stand-in for Forge's data generation run: loads the mod, posts GatherDataEvent, and runs the providers the mod added.
package standin;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

public class DataRunner {
    /** Step 7: every provider writes its JSON under out; a failing provider fails the run with its message. */
    public static void run(Path out) {
        DataGenerator generator = new DataGenerator(out);
        HolderLookup.Provider registries = new HolderLookup.Provider() {
        };
        Host.load(false).post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(registries), true, true));
        generator.run();
    }
}
