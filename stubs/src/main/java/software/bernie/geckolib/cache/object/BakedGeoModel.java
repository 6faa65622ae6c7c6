// Stand-in for GeckoLib's BakedGeoModel: a parsed geo model (its identifier and bone names; no geometry).
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(String identifier, List<String> boneNames) {}
