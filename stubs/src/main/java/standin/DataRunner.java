// Stand-in for Forge's data generation run: loads the mod, posts GatherDataEvent, and runs the providers the mod added.
package standin;

import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;

public class DataRunner {
    // DESIGN step 7: a failing provider fails the run with its message.
    public static void run(Path out) {
        DataGenerator generator = new DataGenerator(out);
        Host.load(false).post(new GatherDataEvent(generator));
        generator.run();
    }
}
