/*
 * Keeps each player's cosmetic flags in memory keyed by UUID and stores them in the Mongo
 * "profiles" collection, one document per player. The join listener it registers calls loadProfile
 * in an async task. Menu clicks call toggleCosmetic, which updates the in-memory profile, runs the
 * cosmetic's enable or disable hook, switches off the other cosmetics in the same category, then
 * saves asynchronously.
 */
package net.daldelix.ucosmetics.profile;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.ReplaceOptions;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.daldelix.ucosmetics.uCosmetics;

import org.bson.Document;
import org.bukkit.entity.Player;

public final class ProfileHandler {
    @Getter
    private MongoCollection<Document> collection = uCosmetics.getInstance().getMongoDatabase().getCollection("profiles");

    @Getter
    private Map<UUID, Profile> profiles = new ConcurrentHashMap<>();

    public ProfileHandler() {
        uCosmetics.getInstance().getServer().getPluginManager().registerEvents(new ProfileListeners(), uCosmetics.getInstance());
    }

    public boolean isCosmeticEnabled(Player player, Cosmetic cosmetic) {
        // If no profile is loaded yet, this creates and stores an empty one, so every cosmetic
        // reads as disabled until loadProfile replaces it.
        return profiles.computeIfAbsent(player.getUniqueId(), _uuid -> new Profile()).isCosmeticEnabled(cosmetic);
    }

    public void toggleCosmetic(Player player, Cosmetic cosmetic) {
        Profile profile = profiles.get(player.getUniqueId());
        // Unlike isCosmeticEnabled, this never creates a profile, so a click before any profile
        // exists is ignored and nothing is saved.
        if (profile == null) return;

        profile.toggleCosmetic(cosmetic);

        if (profile.isCosmeticEnabled(cosmetic)) {
            cosmetic.onEnable(player);
        } else {
            cosmetic.onDisable(player);
        }

        // Keeps at most one enabled cosmetic per category. If X is on and the player enables Y in
        // the same category, Y becomes true and X flips to false. Only X's stored flag changes;
        // its onDisable is not called here.
        for (CosmeticCategory category : uCosmetics.getInstance().getCosmeticHandler().getCategories()) {
            if (!category.getCosmetics().contains(cosmetic)) continue; // if the category contains this cosmetic

            for (Cosmetic enabledCheck : category.getCosmetics()) {
                if (enabledCheck == cosmetic) continue; // if the cosmetic in question is the same as the one we're enabling, don't disable it

                // if the cosmetic is enabled
                if (profile.isCosmeticEnabled(enabledCheck)) {
                    profile.toggleCosmetic(enabledCheck);
                }
            }
        }

        // The save writes the same profile object the map holds, so it stores whatever flags that
        // profile has when the task runs.
        uCosmetics.getInstance().getServer().getScheduler().runTaskAsynchronously(uCosmetics.getInstance(), () -> {
            saveProfile(player.getUniqueId(), profile);
        });
    }

    public Profile loadProfile(UUID uuid) {
        Profile profile = new Profile();
        // Blocking database query; the join listener calls this from an async task.
        Document document = collection.find(new Document("uuid", uuid.toString())).first();

        if (document != null) {
            uCosmetics.getInstance().getCosmeticHandler().getCategories().forEach((category) -> {
                category.getCosmetics().forEach((cosmetic) -> {
                    // Only keys of currently registered cosmetics are copied, so flags for
                    // cosmetics no longer registered are dropped and left out of the next save.
                    if (document.containsKey(cosmetic.getSerializedName())) {
                        profile.getCosmetics().put(cosmetic.getSerializedName(), document.getBoolean(cosmetic.getSerializedName()));
                    }
                });
            });
        }

        // Replaces any profile already in the map, including an empty one made by
        // isCosmeticEnabled.
        profiles.put(uuid, profile);

        return profile;
    }

    public void saveProfile(UUID uuid, Profile profile) {
        Document document = new Document("uuid", uuid.toString());

        profile.getCosmetics().forEach(document::put);

        // With upsert, the document is inserted when no entry with this uuid exists; otherwise the
        // whole entry is replaced.
        collection.replaceOne(new Document("uuid", uuid.toString()), document, new ReplaceOptions().upsert(true));
    }
}
