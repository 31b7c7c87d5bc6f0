/*
 * Plugin entry point. On enable it stores the static instance, reads config values, opens a Mongo
 * client, builds the cosmetic and profile handlers, starts the per-tick cosmetic task, and
 * registers commands and the item listener. On disable it closes the Mongo client.
 */
package net.daldelix.ucosmetics;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoDatabase;

import lombok.Getter;

import net.daldelix.qlib.command.FrozenCommandHandler;
import net.daldelix.ucosmetics.cosmetic.CosmeticHandler;
import net.daldelix.ucosmetics.cosmetic.CosmeticsTickRunnable;
import net.daldelix.ucosmetics.listeners.ItemListener;
import net.daldelix.ucosmetics.profile.ProfileHandler;

import org.bukkit.plugin.java.JavaPlugin;

public final class uCosmetics extends JavaPlugin {

    @Getter private static uCosmetics instance;

    @Getter private MongoClient mongoClient;
    @Getter private MongoDatabase mongoDatabase;

    @Getter private ProfileHandler profileHandler;
    @Getter private CosmeticHandler cosmeticHandler;

    @Getter private String serverName;
    @Getter private String networkWebsite;

    @Override
    public void onEnable() {
        // Set first because CosmeticHandler's constructor and the tick task reach the plugin
        // through getInstance.
        instance = this;

        // Writes the bundled config if none exists, before any getConfig read.
        saveDefaultConfig();

        serverName = getConfig().getString("serverName");
        networkWebsite = getConfig().getString("networkWebsite");

        setupMongo();
        setupHandlers();

        // Runs off the main thread, first after one tick and then every tick.
        getServer().getScheduler().runTaskTimerAsynchronously(this, new CosmeticsTickRunnable(), 1L, 1L);

        FrozenCommandHandler.registerAll(this);
        getServer().getPluginManager().registerEvents(new ItemListener(), this);
    }

    @Override
    public void onDisable() {
        // Each enable opens a new client, so this one is closed with its connection pool.
        mongoClient.close();
    }

    private void setupMongo() {
        // Always connects to localhost on port 27017. Only the database name, read from
        // Mongo.Database, comes from config.
        mongoClient = new MongoClient(new ServerAddress("localhost", 27017));

        String databaseId = getConfig().getString("Mongo.Database");
        mongoDatabase = mongoClient.getDatabase(databaseId);
    }

    private void setupHandlers() {
        cosmeticHandler = new CosmeticHandler();
        profileHandler = new ProfileHandler();
    }

}
