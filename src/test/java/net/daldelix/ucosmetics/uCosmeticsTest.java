/*
 * Runs the plug-in end to end against the stub server. Each test builds a fresh Server over a
 * temporary plugins folder, enables the plug-in named in plugin.yml, and then drives it by joining
 * players, typing commands, clicking menu slots and ticking the scheduler. Profiles go to an
 * in-memory Mongo server that lives for the whole class, so each test drops the database when it
 * ends. The helpers pick cosmetics by category and list position, where category 0 is Armor and 1
 * is Particles. They also read back packets, armour, menu contents and stored documents for the
 * assertions.
 */
package net.daldelix.ucosmetics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bson.Document;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class uCosmeticsTest {
    /**
     * Bound to localhost on port 27017 once before every test and shut down after the last one, so
     * every test shares the same server.
     */
    private static MongoServer mongo;

    /**
     * A new empty folder for each test; enablePlugin puts the plug-in's folder inside it under the
     * name from plugin.yml, which is where config.yml is read from.
     */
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
        // The Mongo server outlives each test, so dropping the database keeps one test's stored
        // profiles out of the next.
        plugin.getMongoDatabase().drop();
        plugin.onDisable();
    }

    /**
     * Indexes follow the order of getCategories and getCosmetics, so cosmetic(1, 0) is the first
     * entry under Particles.
     */
    private Cosmetic cosmetic(int category, int index) {
        return plugin.getCosmeticHandler().getCategories().get(category).getCosmetics().get(index);
    }

    private static List<PacketPlayOutWorldParticles> packets(Player player) {
        return player.getHandle().playerConnection.sentPackets;
    }

    private static ItemStack[] armour(Player player) {
        return player.getInventory().getArmorContents();
    }

    private static Color colour(ItemStack item) {
        return ((LeatherArmorMeta) item.getItemMeta()).getColor();
    }

    /**
     * Opens the main menu, clicks a category's slot (2 for Armor, 6 for Particles) and returns
     * whatever inventory is open after the click.
     */
    private static ItemStack[] openCategory(Server server, Player player, int slot) {
        server.chat(player, "/cosmetics");
        server.click(player, slot);
        return player.getOpenInventory().getContents();
    }

    /**
     * Returns null when no profile document with that uuid string exists, which the last check of
     * the toggle test relies on.
     */
    private Document stored(Player player) {
        return plugin.getProfileHandler().getCollection().find(new Document("uuid", player.getUniqueId().toString())).first();
    }

    @Test
    void enableWritesConfigAndRegistersEverything() throws Exception {
        // Reading the file from the temporary folder shows that enabling wrote config.yml, and its
        // Mongo.Database value must match the database in use.
        Map<String, Map<String, String>> config = new Yaml().load(new FileInputStream(new File(plugins, "uCosmetics/config.yml")));
        assertEquals(config.get("Mongo").get("Database"), plugin.getMongoDatabase().getName());
        assertEquals("Server", plugin.getServerName());
        assertEquals(Arrays.asList("Armor", "Particles"), plugin.getCosmeticHandler().getCategories().stream().map(CosmeticCategory::getName).collect(Collectors.toList()));

        Player alex = server.join("Alex", "inherit.vip");
        server.chat(alex, "/cosmetics");
        assertEquals(ChatColor.RED + ChatColor.BOLD.toString() + "Cosmetics", alex.getOpenInventory().getTitle());

        plugin.getProfileHandler().getProfiles().get(alex.getUniqueId()).toggleCosmetic(cosmetic(1, 0));
        // Toggling adds no packet by itself; the particle is drawn only on the next tick, five
        // packets with Alex alone online.
        assertTrue(packets(alex).isEmpty());
        server.tick();
        assertEquals(5, packets(alex).size());
    }

    @Test
    void joinPutsBackEnabledCosmeticsThePlayerMayUse() {
        String vip = cosmetic(0, 0).getSerializedName();
        // Joining first gives each name its uuid; quitting before the insert means the next join
        // reads the stored document.
        for (String name : Arrays.asList("Alex", "Bob")) {
            Player player = server.join(name);
            server.quit(player);
            plugin.getProfileHandler().getCollection().insertOne(new Document("uuid", player.getUniqueId().toString()).append(vip, true).append("unknown", true));
        }

        Player alex = server.join("Alex", "rank.vip");
        Player bob = server.join("Bob");
        for (ItemStack piece : armour(alex)) assertEquals(Color.LIME, colour(piece));
        // Only the vip key survives the load: the unknown key is dropped and nothing else is
        // added.
        assertEquals(Collections.singleton(vip), plugin.getProfileHandler().getProfiles().get(alex.getUniqueId()).getCosmetics().keySet());
        // Bob has the same stored document but no rank.vip, so his armour stays empty.
        assertNull(armour(bob)[0]);
    }

    @Test
    void cosmeticsCommandOpensTheCategoryMenu() {
        Player alex = server.join("Alex");
        server.chat(alex, "/cosmetics");
        ItemStack[] slots = alex.getOpenInventory().getContents();

        assertEquals(9, slots.length);
        assertEquals(Material.LEATHER_CHESTPLATE, slots[2].getType());
        assertEquals(Material.NETHER_STAR, slots[6].getType());
        // Every other slot holds data value 15, which is what Menu gives its placeholder panes.
        for (int slot : new int[] {0, 1, 3, 4, 5, 7, 8}) assertEquals(15, slots[slot].getData().getData());
    }

    @Test
    void categoryClickOpensItsCosmeticsGreenWhenOnRedWhenOff() {
        Player alex = server.join("Alex", "rank.vip", "inherit.vip");
        ItemStack[] slots = openCategory(server, alex, 2);
        assertEquals(ChatColor.RED + cosmetic(0, 0).getName(), slots[10].getItemMeta().getDisplayName());
        assertEquals(Material.STAINED_GLASS_PANE, slots[11].getType());
        assertEquals(Color.ORANGE, colour(slots[12]));

        openCategory(server, alex, 6);
        // The contents are read again after the click, so slot 10 is expected to turn green once
        // the first particle is switched on.
        server.click(alex, 10);
        slots = alex.getOpenInventory().getContents();
        assertEquals(ChatColor.GREEN + cosmetic(1, 0).getName(), slots[10].getItemMeta().getDisplayName());
        assertEquals(ChatColor.RED + cosmetic(1, 2).getName(), slots[12].getItemMeta().getDisplayName());
        assertEquals(11, slots[14].getData().getData());

        // An eighth cosmetic takes slot 23; the closing pane goes below it.
        plugin.getCosmeticHandler().getCategories().get(1).getCosmetics().add(cosmetic(0, 0));
        // The cosmetic is added to the live list, and openCategory opens the menu again, so the
        // new entry is drawn.
        assertEquals(ChatColor.RED + cosmetic(0, 0).getName(), openCategory(server, alex, 6)[23].getItemMeta().getDisplayName());
    }

    @Test
    void clickTogglesTheCosmeticAndUpsertsTheProfile() {
        Player alex = server.join("Alex", "rank.vip", "rank.pro");
        String vip = cosmetic(0, 0).getSerializedName();
        String pro = cosmetic(0, 2).getSerializedName();

        openCategory(server, alex, 2);
        server.click(alex, 10);
        for (ItemStack piece : armour(alex)) assertEquals(Color.LIME, colour(piece));
        // The first click creates the profile document, which holds vip set to true.
        assertEquals(true, stored(alex).get(vip));

        openCategory(server, alex, 2);
        server.click(alex, 12);
        assertEquals(Color.ORANGE, colour(armour(alex)[3]));
        // Turning on pro stores vip as false, so the two armour sets are not on at the same time.
        assertEquals(Arrays.asList(false, true), Arrays.asList(stored(alex).get(vip), stored(alex).get(pro)));

        openCategory(server, alex, 2);
        server.click(alex, 12);
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(armour(alex)));
        assertEquals(false, stored(alex).get(pro));

        Player bob = server.join("Bob");
        openCategory(server, bob, 2);
        server.click(bob, 10);
        assertNull(armour(bob)[0]);
        // Bob lacks rank.vip, so his click changes nothing and no document is written for him.
        assertNull(stored(bob));
    }

    @Test
    void particlesReachPlayersWithin64Blocks() {
        Player alex = server.join("Alex", "inherit.vip");
        Player bob = server.join("Bob");
        Player carl = server.join("Carl");
        // Bob stands 50 blocks away along x, which is within the 64-block range. Carl stands 100
        // blocks away, which is outside it, so he should get no packets.
        bob.teleport(new Location(bob.getWorld(), 50, 64, 0));
        carl.teleport(new Location(carl.getWorld(), 100, 64, 0));

        openCategory(server, alex, 6);
        server.click(alex, 10);
        server.tick();

        // Bob has nothing on, so Alex gets only his own point, five times.
        assertEquals(5, packets(alex).size());
        assertEquals(5, packets(bob).stream().filter(packet -> packet.getName().equals("happyVillager")).count());
        assertTrue(packets(carl).isEmpty());
    }

    @Test
    void eachParticleDrawsWithItsOwnEffect() {
        List<String> effects = Arrays.asList("happyVillager", "dripLava", "dripWater", "reddust");
        for (int i = 0; i < effects.size(); i++) {
            Player player = server.join("Player" + i);
            // Players stand 1000 blocks apart, so each one receives only their own particles.
            player.teleport(new Location(player.getWorld(), 1000 * i, 64, 0));
            plugin.getProfileHandler().getProfiles().get(player.getUniqueId()).toggleCosmetic(cosmetic(1, 2 * i));
            server.tick();
            // The packets are compared as a set of names, so the count of packets does not matter,
            // only that a single effect appears.
            assertEquals(Collections.singleton(effects.get(i)), packets(player).stream().map(PacketPlayOutWorldParticles::getName).collect(Collectors.toSet()));
        }
    }
}
