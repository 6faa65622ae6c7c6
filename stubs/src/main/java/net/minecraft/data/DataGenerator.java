// Stand-in for Minecraft's DataGenerator (with Forge's additions): the providers of a data run, run in the order added.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path out) { output = new PackOutput(out); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    // Runs each provider and prints how many files it wrote; the first failure stops the run.
    public void run() {
        for (DataProvider provider : providers) {
            int before = output.written;
            try {
                provider.run();
            } catch (RuntimeException e) {
                throw new IllegalStateException(provider.getName() + " failed: " + e.getMessage(), e);
            }
            System.out.println(provider.getName() + ": " + (output.written - before) + " files");
        }
    }
}
