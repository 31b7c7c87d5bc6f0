/*
 * Builds the fixed list of cosmetic categories and an empty profile map, then registers every
 * cosmetic of every category as an event listener under the plugin. Lombok getters expose both
 * collections to the tick task and to the plugin.
 */
package net.daldelix.ucosmetics.cosmetic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

import net.daldelix.ucosmetics.cosmetic.categories.ArmorCosmeticCategory;
import net.daldelix.ucosmetics.cosmetic.categories.ParticlesCosmeticCategory;
import net.daldelix.ucosmetics.profile.Profile;
import net.daldelix.ucosmetics.uCosmetics;

@Getter
public class CosmeticHandler {

    private List<CosmeticCategory> categories;
    private Map<UUID, Profile> profiles;

    public CosmeticHandler() {
        categories = new ArrayList<>(Arrays.asList(
                new ArmorCosmeticCategory(),
                new ParticlesCosmeticCategory()
        ));

        profiles = new HashMap<>();

        // This needs uCosmetics.getInstance() to be set already, so the plugin assigns its
        // instance before it constructs this handler.
        categories.forEach(category -> category.getCosmetics().forEach(cosmetic ->
                uCosmetics.getInstance().getServer().getPluginManager().registerEvents(cosmetic, uCosmetics.getInstance())));
    }

}
