package net.daldelix.ucosmetics.profile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import net.daldelix.ucosmetics.cosmetic.Cosmetic;

// uuid is the key, map contains keys: serialized cosmetic names, values: boolean if selected or not
@Getter
public final class Profile {
    private Map<String, Boolean> cosmetics = new ConcurrentHashMap<>();

    public boolean isCosmeticEnabled(Cosmetic cosmetic) {
        // A missing key counts as disabled.
        return cosmetics.getOrDefault(cosmetic.getSerializedName(), false);
    }

    public void toggleCosmetic(Cosmetic cosmetic) {
        // The first toggle of a missing key stores true.
        cosmetics.put(cosmetic.getSerializedName(), !cosmetics.getOrDefault(cosmetic.getSerializedName(), false));
    }
}
