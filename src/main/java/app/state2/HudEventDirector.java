/*
 * Picks background music on each update, by priority, and sets the master volume. update lowers
 * the volume when a phase is active, then tries in turn: an available monster's music, a
 * boss-on-screen track, map music at the player's packed position, and finally region music. The
 * first that applies returns, so later choices are skipped for that update.
 */
package app.state2;

import java.util.Random;

import app.game.ConditionUtil;
import app.game.PackedCoords;
import app.map.MapProto;
import app.geometry2.ClanProto.ClanInfo.Clan;
import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.services.Session;
import app.sound.MusicPlayer;
import game.condition.ConditionProto.Condition2;

public class HudEventDirector {

    private final MusicPlayer hud;

    private final GameRoom game;

    private final Session assets;

    private final Random random;

    /**
     * Returns the first available monster in entity iteration order, or null. Entities with the
     * MONSTER role are cast to MarketEntry.
     */
    private MarketEntry findBoss() {
        for (Actor2 it : game.getEntities().values()) {
            if (it.getRole() != Clan.MONSTER) {
                continue;
            }
            MarketEntry monster = (MarketEntry) it;
            if (monster.isAvailable()) {
                return monster;
            }
        }
        return null;
    }

    /**
     * True when a selected monster's kind is marked as boss.
     */
    private boolean checkBossOnScreen() {
        for (Actor2 it : game.getEntities().values()) {
            if (it.getRole() != Clan.MONSTER) {
                continue;
            }
            MarketEntry monster = (MarketEntry) it;
            if (monster.isSelected() && monster.getKindInfo().getGiga()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBossOnScreen() {
        if (checkBossOnScreen()) {
            hud.playTrack("boss_onscreen");
            return true;
        }
        return false;
    }

    private void showEncounter(boolean inBattle) {
        int level = game.getPlayer().getScore();

        // Style is drawn at random as 0, 1 or 2 on every call.
        int style = random.nextInt(3);

        hud.playRegionMusic(game.getRoomId(), level, inBattle, style);
    }

    private boolean showBoss() {
        MarketEntry boss = findBoss();
        if (boss == null) {
            return false;
        }

        hud.playMonsterMusic(boss.getLevelValue());
        return true;
    }

    private boolean showPromo(boolean inBattle) {
        boolean usable = false;

        MapProto.MapMusic entity = assets.getServices()
                                         .getAudioRegistry()
                                         .getMaps(game.getRoomId())
                                         .get(PackedCoords.packEntity(game.getPosition()));
        // Map music applies in battle only when the entry is flagged underwater, and out of battle
        // only when it lists at least one track.
        if (entity != null && (inBattle && entity.getUnderwater() || !inBattle && entity.getMusicCount() > 0)) {
            usable = true;
        }

        if (!usable) {
            return false;
        }

        hud.playWorldMusic(game.getRoomId(), entity.getPackedPosition(), inBattle);
        return true;
    }

    public void update() {
        float volume = 1.0F;
        // Volume is 0.25 whenever the phase is anything other than NONE.
        if (game.getPhase() != PlayerState.NONE) {
            volume = 0.25F;
        }
        hud.setMasterVolume(volume);

        if (showBoss()) {
            return;
        }
        if (hasBossOnScreen()) {
            return;
        }
        // Counts as battle once the BATTLE condition's duration is 10 or more; this value also
        // chooses the branch in showPromo and showEncounter.
        boolean inBattle = ConditionUtil.getConditionDuration(game.getConditions(), Condition2.ConditionType.BATTLE) >= 10L;
        if (showPromo(inBattle)) {
            return;
        }

        showEncounter(inBattle);
    }

    public MusicPlayer getMusic() {
        return hud;
    }

    public HudEventDirector(MusicPlayer hud, GameRoom game, Session assets) {
        this.hud = hud;
        this.game = game;
        this.assets = assets;

        this.random = new Random();
    }
}
