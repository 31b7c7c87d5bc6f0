package net.daldelix.ucosmetics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class uCosmeticsTest {
    private static MongoServer mongo;

    @TempDir File plugins;
    private Server server;
    private uCosmetics plugin;

    @BeforeAll
    static void startMongo() {
        mongo = new MongoServer(new MemoryBackend());
        mongo.bind("localhost", 27017);
    }

    @AfterAll
    static void stopMongo() {
        mongo.shutdownNow();
    }

    @BeforeEach
    void enable() {
        server = new Server(plugins);
        plugin = (uCosmetics) server.enablePlugin();
    }

    @AfterEach
    void close() {
        plugin.getMongoDatabase().drop();
        plugin.getMongoClient().close();
    }

    private Cosmetic cosmetic(int category, int index) {
        return plugin.getCosmeticHandler().getCategories().get(category).getCosmetics().get(index);
    }

    private static List<PacketPlayOutWorldParticles> packets(Player player) {
        return player.getHandle().playerConnection.sentPackets;
    }

    @Test
    void enableWritesConfigAndRegistersEverything() throws Exception {
        Map<String, Map<String, String>> config = new Yaml().load(new FileInputStream(new File(plugins, "uCosmetics/config.yml")));
        assertEquals(config.get("Mongo").get("Database"), plugin.getMongoDatabase().getName());
        assertEquals("Server", plugin.getServerName());
        assertEquals(Arrays.asList("Armor", "Particles"), plugin.getCosmeticHandler().getCategories().stream().map(CosmeticCategory::getName).collect(Collectors.toList()));

        Player alex = server.join("Alex", "inherit.vip");
        server.chat(alex, "/cosmetics");
        assertEquals(ChatColor.RED + ChatColor.BOLD.toString() + "Cosmetics", alex.getOpenInventory().getTitle());

        plugin.getProfileHandler().getProfiles().get(alex.getUniqueId()).toggleCosmetic(cosmetic(1, 0));
        assertTrue(packets(alex).isEmpty());
        server.tick();
        assertEquals(5, packets(alex).size());
    }
}
