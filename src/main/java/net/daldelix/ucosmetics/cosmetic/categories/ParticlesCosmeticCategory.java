/*
 * Particle category holding four particle cosmetics separated by three Space entries, shown with a
 * nether star icon under the name Particles.
 */
package net.daldelix.ucosmetics.cosmetic.categories;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.daldelix.ucosmetics.cosmetic.categories.particles.EpicParticle;
import net.daldelix.ucosmetics.cosmetic.categories.particles.HighRollerParticle;
import net.daldelix.ucosmetics.cosmetic.categories.particles.PROParticle;
import net.daldelix.ucosmetics.cosmetic.categories.particles.Space;
import net.daldelix.ucosmetics.cosmetic.categories.particles.VIPParticle;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/**
 * Lombok generates getCosmetics from the field, and that generated getter fulfils the abstract
 * method of CosmeticCategory.
 */
@Getter
public class ParticlesCosmeticCategory extends CosmeticCategory {

    /**
     * Each particle cosmetic is created once here, so its per-player tick map serves every player
     * it draws for. The three Space entries are separate instances.
     */
    private List<Cosmetic> cosmetics = new ArrayList<>(Arrays.asList(
            new VIPParticle(),
            new Space(),
            new PROParticle(),
            new Space(),
            new EpicParticle(),
            new Space(),
            new HighRollerParticle()
    ));

    @Override
    public MaterialData getIcon() {
        return new MaterialData(Material.NETHER_STAR);
    }

    @Override
    public String getName() {
        return "Particles";
    }

}
