package net.daldelix.ucosmetics.util;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * One particle for ParticleUtil to send: where, which effect, and the packet's offsets, speed
 * and amount.
 */
@Getter
@RequiredArgsConstructor
public class ParticleMeta {

    private final Location location;
    private final Effect effect;

    private float offsetX;
    private float offsetY;
    private float offsetZ;
    private float speed;
    private int amount = 1;
}
