// Stand-in for Forge's ExistingFileHelper: whether a resource exists; here minecraft's always (no game jar), else on the classpath or tracked as generated.
package net.minecraftforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public void trackGenerated(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) { generated.add(path(loc, type, pathSuffix, pathPrefix)); }

    public boolean exists(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) {
        String path = path(loc, type, pathSuffix, pathPrefix);
        return loc.m_135827_().equals("minecraft") || generated.contains(path) || Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }

    private static String path(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) {
        return type.directory + "/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
    }
}
