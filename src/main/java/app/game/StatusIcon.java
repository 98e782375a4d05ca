/*
 * Names status icons. Each constant's key is its name in lowercase, computed once at construction:
 * MANA_SHIELD_50_PERCENT gives "mana_shield_50_percent", so renaming a constant changes its key.
 */
package app.game;

import java.util.Locale;

public enum StatusIcon {
    ATTACK_COOLDOWN,
    CREATURE_SHADOW,
    DOOMED,
    ELITE,
    ENERGY_DARK,
    ENERGY_LIGHT,
    ENERGY_NATURE,
    GLOW,
    LIGHT,
    MANA_SHIELD_50_PERCENT,
    MANA_SHIELD_100_PERCENT,
    MOUNT_COOLDOWN,
    NEW_PLAYER,
    PARTY,
    PET_COOLDOWN,
    PREMIUM,
    PUNISHED,
    QUEST,
    SHAPE,
    TARGET_POSITION,
    TRADE,
    UNDERWATER,
    VIGNETTE,
    RADIAL_PROGRESS,
    RANKING_EXPERIENCE,
    RANKING_ACHIEVEMENTS,
    RANKING_PET_POINTS,
    REPUTATION_JOB,
    RETURNING_PLAYER,
    TRADED_PLAYER;

    private final String key;

    StatusIcon() {
        key = name().toLowerCase(Locale.ROOT);
    }

    public String getKey() {
        return key;
    }
}
