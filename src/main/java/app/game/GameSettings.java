/*
 * Reads and writes the client's saved options through one PreferencesCache built over a libGDX
 * Preferences object, with a typed getter and setter for each option under a fixed string key.
 * Most getters supply their own default when a key is absent, so an option needs no first write,
 * while a few take the default from the caller. Structured values are encoded before storage:
 * protobuf messages and the login key as Base64 text, enums as names or protobuf numbers, and
 * points and sizes as two numeric keys. Per-item options build their keys in private helpers from
 * a prefix plus a server name, locale key, id or transaction request id. Paired keys such as X and
 * Y must be written together by the matching setter, because the getters return null when either
 * half is missing.
 */
package app.game;

import app.overlay.LocaleKey;
import app.purchase2.TransactionIds;
import app.proto.ReferralProto;
import app.proto.BoostProto;
import app.client.ChatLine;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.Base64Coder;

import java.util.UUID;

import app.text.ItemProto;
import app.text.ModeProto;
import app.text.StrategyProto;

/**
 * Public methods come in get/set or is/set pairs that must agree on the key string and the
 * encoding; renaming a key in one half leaves values already saved under the old key unread.
 */
public class GameSettings
{
    /**
     * The stored form of a language is the enum constant name, which is what setLanguage writes,
     * so this default and a saved value take the same path through Language.fromCode.
     */
    private static final String defaultLanguage = Language.ENGLISH.name();

    /**
     * Every read and write in the class goes through this one wrapper, and clear empties it
     * through clearAll.
     */
    private final PreferencesCache store;

    /**
     * Callers pass the platform Preferences and never see the wrapper built around it.
     */
    public GameSettings(final Preferences store)
    {
        this.store = new PreferencesCache(store);
    }

    /**
     * Reads back the mode that setTouchpadType wrote as text. The default is handed to the store
     * in its string form, so an absent key yields that text and valueOf turns it back into the
     * default constant.
     */
    public ModeProto.Mode loadTouchpadType(final ModeProto.Mode defaultValue)
    {
        final String key = "touchpadType";
        final String stored = store.getString(key, defaultValue.toString());
        try
        {
            // valueOf needs the exact constant name, so the text setTouchpadType writes with
            // toString must match that name.
            return ModeProto.Mode.valueOf(stored);
        }
        catch(final IllegalArgumentException e)
        {
            // Text that names no constant of the enum falls back to the caller's default instead
            // of throwing.
            return defaultValue;
        }
    }

    /**
     * Per-locale flag stored under the translate- prefix from translateKey; the caller decides the
     * value for a locale that was never set.
     */
    public boolean isTranslateEnabled(final LocaleKey key, final boolean defaultValue)
    {
        final String translateKey = translateKey(key);
        return store.getBoolean(translateKey, defaultValue);
    }


    /**
     * Returns the bytes written by setLoginKey. An absent key and a stored empty string both give
     * an empty ByteString, so a cleared key and an empty one look the same to callers.
     */
    public com.google.protobuf.ByteString getLoginKey()
    {
        final String string = store.getString("loginKey", "");
        if(string.isEmpty())
        {
            return com.google.protobuf.ByteString.copyFromUtf8("");
        }
        // Unlike getHotkey, decode errors are not caught here, so malformed Base64 text in the
        // store reaches the caller as an exception.
        final byte[] bytes = Base64Coder.decode(string);
        return com.google.protobuf.ByteString.copyFrom(bytes);
    }

    /**
     * Size saved by setWidgetsViewportSize, wrapped in a ChatLine; null means no complete size has
     * been saved.
     */
    public ChatLine getWidgetsViewportSize()
    {
        final int width = store.getInt("widgetsViewportSizeWidth", -1);
        final int height = store.getInt("widgetsViewportSizeHeight", -1);
        // -1 marks a missing half: with a width of 800 stored and no height, the height reads -1
        // and the method returns null. A stored -1 can't be told apart from a missing value.
        if(width == -1 || height == -1)
        {
            return null;
        }
        return ChatLine.of(width, height);
    }

    /**
     * Keeps one hotkey set per server and slot, stored as Base64 text of the serialized
     * ItemCatalog.
     */
    public void saveHotkey(final ItemProto.ItemCatalog catalog, final String serverName, final int index)
    {
        final String pack = "hotkeys";
        final String name = serverName;
        // Builds hotkeys-<server>-<index>; for server alpha and slot 3 the key is hotkeys-alpha-3.
        // getHotkey has to build the same key to read the slot back.
        final String key = compoundKey(pack, name) + '-' + index;
        // Protobuf bytes are binary, so they are Base64-encoded to fit the store's string values.
        final char[] bytes = Base64Coder.encode(catalog.toByteArray());
        final String string = new String(bytes);
        store.putString(key, string);
    }

    /**
     * Same -1 rule as getWidgetsViewportSize, but under separate overlay keys written by
     * setOverlayWidgetsViewportSize.
     */
    public ChatLine getOverlayWidgetsViewportSize()
    {
        final int width = store.getInt("overlayWidgetsViewportSizeWidth", -1);
        final int height = store.getInt("overlayWidgetsViewportSizeHeight", -1);
        if(width == -1 || height == -1)
        {
            return null;
        }
        return ChatLine.of(width, height);
    }

    /**
     * Returns null when nothing was saved or clearPendingTransaction has removed the key;
     * otherwise the text is turned back into a Transaction.
     */
    public Transaction getPendingTransaction()
    {
        final String string = store.getString("pendingTransaction", null);
        if(string == null)
        {
            return null;
        }
        final Transaction parse = TransactionIds.parseTransaction(string);
        return parse;
    }

    /**
     * The key is the window type's name plus ShortcutKey, the same key setShortcutKey writes; with
     * nothing stored, the type's own code is returned.
     */
    public int getShortcutKey(final WindowType type)
    {
        final String key = type.getName() + "ShortcutKey";
        return store.getInt(key, type.getCode());
    }

    /**
     * X and Y go under separate keys, and getTouchpadPosition needs both, so both are written here
     * together.
     */
    public void setTouchpadPosition(final Vector2 vector2)
    {
        store.putFloat(touchpadKey("X"), vector2.x);
        store.putFloat(touchpadKey("Y"), vector2.y);
    }

    // Returns the stored id, generating one on first use, and persists it.
    public String getObfuscatedAccountId()
    {
        final String key = "obfuscatedAccountId";
        // Java evaluates the generate call on every call, but its result is kept only when the key
        // is absent; the put then writes back whatever was read, so the id stays the same across
        // calls.
        final String string = store.getString(key, RandomDigits.generate());
        store.putString(key, string);
        return string;
    }

    /**
     * Creates a random UUID under requiredId the first time it is asked for, then keeps returning
     * that same string.
     */
    public String getRequiredId()
    {
        final String key = "requiredId";
        // The contains check, rather than a default argument, makes the UUID get generated only
        // when the key is missing.
        if(!store.contains(key))
        {
            store.putString(key, UUID.randomUUID()
                .toString());
        }
        return store.getString(key, "unknown");
    }

    /**
     * One counter per announcement, keyed by the content's hash code. Protobuf messages hash by
     * value, so equal contents share a counter, and two contents whose hashes happen to match
     * share one as well. Content never seen counts as 0.
     */
    public int getAnnouncementViewCount(final ReferralProto.Content content)
    {
        final int hash = content.hashCode();
        final String key = "announcementViewCount-" + hash;
        return store.getInt(key, 0);
    }

    /**
     * Returns null until setAttackButtonPosition has written both coordinates. Because presence is
     * checked first, the 0 defaults below are never what the caller gets.
     */
    public Vector2 getAttackButtonPosition()
    {
        final String keyX = attackButtonKey("X");
        final String keyY = attackButtonKey("Y");
        if(!store.contains(keyX) || !store.contains(keyY))
        {
            return null;
        }
        final float x = store.getFloat(keyX, 0);
        final float y = store.getFloat(keyY, 0);
        return new Vector2(x, y);
    }

    /**
     * Both halves are written here together; getOverlayWidgetsViewportSize returns null if either
     * is missing.
     */
    public void setOverlayWidgetsViewportSize(final ChatLine size)
    {
        store.putInt("overlayWidgetsViewportSizeWidth", size.getWidth());
        store.putInt("overlayWidgetsViewportSizeHeight", size.getHeight());
    }

    public void setWidgetsViewportSize(final ChatLine size)
    {
        store.putInt("widgetsViewportSizeWidth", size.getWidth());
        store.putInt("widgetsViewportSizeHeight", size.getHeight());
    }

    /**
     * Stored as the protobuf enum number, with BIGGER as the default. forNumber gives null for a
     * number the enum doesn't define, and that null is returned as is, unlike in
     * getAttackCreatureStrategy.
     */
    public ItemProto.ItemSize getAttackButtonSize()
    {
        final int defaultValue = ItemProto.ItemSize.BIGGER.getNumber();
        final int value = store.getInt("attackButtonSize", defaultValue);
        return ItemProto.ItemSize.forNumber(value);
    }

    /**
     * Stored as a protobuf number, with 1 as the stored default. A number the enum doesn't know
     * makes forNumber return null, and that case maps to CLOSEST_MONSTER.
     */
    public StrategyProto.TargetStrategy getAttackCreatureStrategy()
    {
        final int defaultValue = 1;
        final int value = store.getInt("attackCreatureStrategy", defaultValue);
        final StrategyProto.TargetStrategy result = StrategyProto.TargetStrategy.forNumber(value);
        return result == null ? StrategyProto.TargetStrategy.CLOSEST_MONSTER : result;
    }

    /**
     * Overwrites the counter under the same hash-based key that getAnnouncementViewCount reads.
     */
    public void setAnnouncementViewCount(final ReferralProto.Content content, final int count)
    {
        final int hash = content.hashCode();
        final String key = "announcementViewCount-" + hash;
        store.putInt(key, count);
    }

    /**
     * Size of a named container on one server, returned with width in x and height in y, or null
     * unless both halves are stored.
     */
    public Vector2 getContainerSize(final String serverName, final String containerName)
    {
        // For container bag on server alpha these keys are bagContainerWidth-alpha and
        // bagContainerHeight-alpha.
        final String keyX = containerKey(serverName, containerName, "Width");
        final String keyY = containerKey(serverName, containerName, "Height");
        if(!store.contains(keyX) || !store.contains(keyY))
        {
            return null;
        }
        final float x = store.getFloat(keyX, 0);
        final float y = store.getFloat(keyY, 0);
        return new Vector2(x, y);
    }

    public void setAttackButtonPosition(final Vector2 vector2)
    {
        store.putFloat(attackButtonKey("X"), vector2.x);
        store.putFloat(attackButtonKey("Y"), vector2.y);
    }

    /**
     * Reads the slot that saveHotkey wrote for the same server and index.
     */
    public ItemProto.ItemCatalog getHotkey(final String serverName, final int index)
    {
        final String pack = "hotkeys";
        final String name = serverName;
        final String key = compoundKey(pack, name) + '-' + index;
        // An absent slot reads as empty text, which decodes to no bytes and parses to a catalog
        // with no fields set.
        final String string = store.getString(key, "");
        try
        {
            final byte[] bytes = Base64Coder.decode(string);
            return ItemProto.ItemCatalog.parseFrom(com.google.protobuf.ByteString.copyFrom(bytes));
        }
        catch(final Exception e)
        {
            // Both malformed Base64 and bytes that don't parse as an ItemCatalog end up here, so a
            // damaged slot reads as an empty catalog instead of failing.
            return ItemProto.ItemCatalog.getDefaultInstance();
        }
    }

    /**
     * Writes width from x and height from y under the per-server keys that getContainerSize reads.
     */
    public void setContainerSize(final String serverName, final String containerName, final Vector2 vector2)
    {
        store.putFloat(containerKey(serverName, containerName, "Width"), vector2.x);
        store.putFloat(containerKey(serverName, containerName, "Height"), vector2.y);
    }

    /**
     * Null until setTouchpadPosition has stored both coordinates.
     */
    public Vector2 getTouchpadPosition()
    {
        final String keyX = touchpadKey("X");
        final String keyY = touchpadKey("Y");
        if(!store.contains(keyX) || !store.contains(keyY))
        {
            return null;
        }
        final float x = store.getFloat(keyX, 0);
        final float y = store.getFloat(keyY, 0);
        return new Vector2(x, y);
    }

    /**
     * Gives touchpadX and touchpadY; the getter and setter share it so their keys match.
     */
    private String touchpadKey(final String coordinate)
    {
        return "touchpad" + coordinate;
    }

    private String translateKey(final LocaleKey key)
    {
        return "translate-" + key.getKey();
    }

    private String notifyKey(final LocaleKey key)
    {
        return "notify-" + key.getKey();
    }

    /**
     * Joins a prefix and a server name with a hyphen. The hotkey and container keys are built on
     * this form.
     */
    private String compoundKey(final String pack, final String name)
    {
        return pack + '-' + name;
    }

    /**
     * One key per transaction request id; hasProcessedTransaction looks only at whether it exists.
     */
    private String processedTransactionKey(final Transaction transaction)
    {
        return "processedTransaction-" + transaction.getRequestId();
    }

    private String showKey(final LocaleKey key)
    {
        return "show-" + key.getKey();
    }

    private String attackButtonKey(final String coordinate)
    {
        return "attackButton" + coordinate;
    }

    /**
     * The axis goes before the server name, so each container has two keys for each server.
     */
    private String containerKey(final String serverName, final String containerName, final String axis)
    {
        final String pack = containerName + "Container" + axis;
        final String name = serverName;
        return compoundKey(pack, name);
    }

    public boolean isJoinCommunityShown()
    {
        return store.getBoolean("joinCommunityShown", false);
    }

    public void setCreatureShadowsEnabled(final boolean enabled)
    {
        store.putBoolean("creatureShadowsEnabled", enabled);
    }

    public void setShowMinimap(final boolean show)
    {
        store.putBoolean("showMinimap", show);
    }

    /**
     * Reads the stored constant name, or the English name when none is set, and resolves it
     * through Language.fromCode.
     */
    public Language getLanguage()
    {
        return Language.fromCode(store.getString("language", defaultLanguage));
    }

    /**
     * Reads 0 until setTouchpadSize stores a value.
     */
    public float getTouchpadSize()
    {
        return store.getFloat("touchpadSize", 0);
    }

    public void setDailyLogCount(final int dailyLogCount)
    {
        store.putInt("dailyLogCount", dailyLogCount);
    }

    public void setShowNotificationIcons(final boolean show)
    {
        store.putBoolean("showNotificationIcons", show);
    }

    public long getLastDailyLogDay()
    {
        return store.getLong("lastDailyLogDay", 0L);
    }

    public void setDamageVignetteEnabled(final boolean enabled)
    {
        store.putBoolean("damageVignetteEnabled", enabled);
    }

    public void setShowPartyHealthBars(final boolean show)
    {
        store.putBoolean("showPartyHealthBars", show);
    }

    public long getLastRulesWarningShownMillis()
    {
        return store.getLong("lastRulesWarningShownMillis", 0L);
    }

    public void setDamagedEffectEnabled(final boolean enabled)
    {
        store.putBoolean("damagedEffectEnabled", enabled);
    }

    public void setShowRoofs(final boolean show)
    {
        store.putBoolean("showRoofs", show);
    }

    /**
     * Returns null, not empty text, when nothing was selected; getLastSubscribedServerName returns
     * empty text in the same case.
     */
    public String getLastSelectedPlayer()
    {
        return store.getString("lastSelectedPlayer", null);
    }

    public void setDialoguesWithSpeech(final boolean enabled)
    {
        store.putBoolean("dialoguesWithSpeech", enabled);
    }

    public void setShowSimplifiedEntranceMenu(final boolean show)
    {
        store.putBoolean("showSimplifiedEntranceMenu", show);
    }

    public String getLastSubscribedServerName()
    {
        return store.getString("lastSubscribedServerName", "");
    }

    public boolean isTranslatePrivateMessages()
    {
        return store.getBoolean("translatePrivateMessages", true);
    }

    public void setDrawPetsHealthBars(final boolean enabled)
    {
        store.putBoolean("drawPetsHealthBars", enabled);
    }

    public void setSimplifiedGame(final boolean enabled)
    {
        store.putBoolean("simplifiedGame", enabled);
    }

    /**
     * The caller supplies the default, which applies until setLeftPaddingPx stores a value;
     * getRightPaddingPx works the same way.
     */
    public int getLeftPaddingPx(final int defaultValue)
    {
        return store.getInt("leftPaddingPx", defaultValue);
    }

    public boolean isTranslateTranslatableContent()
    {
        return store.getBoolean("translateTranslatableContent", true);
    }

    public void setExperimentsApplied(final boolean applied)
    {
        store.putBoolean("experimentsApplied", applied);
    }

    public void setSoundVolume(final float volume)
    {
        store.putFloat("soundVolume", volume);
    }

    public boolean isLimitFps()
    {
        return store.getBoolean("limitFps", true);
    }

    public boolean isTranslateUsingDeviceLanguage()
    {
        return store.getBoolean("translateUsingDeviceLanguage", true);
    }

    public void setFadeNamesInCrowds(final boolean enabled)
    {
        store.putBoolean("fadeNamesInCrowds", enabled);
    }

    public void setStaticCameraEnabled(final boolean enabled)
    {
        store.putBoolean("staticCameraEnabled", enabled);
    }

    public boolean isLockMonsterTarget()
    {
        return store.getBoolean("lockMonsterTarget", true);
    }

    public boolean isTutorialCompleted()
    {
        return store.getBoolean("tutorialCompleted", false);
    }

    /**
     * Stores the display mode's toString text. getFullScreenDisplayMode returns that text without
     * parsing it, and clearFullScreenDisplayMode removes it.
     */
    public void setFullScreenDisplayMode(final Graphics.DisplayMode displayMode)
    {
        store.putString("fullScreenDisplayMode", displayMode.toString());
    }

    /**
     * One flag per event id, under subscribedToMapEvent-<id>, the key isSubscribedToMapEvent
     * reads.
     */
    public void setSubscribedToMapEvent(final int id, final boolean subscribed)
    {
        store.putBoolean("subscribedToMapEvent-" + id, subscribed);
    }

    /**
     * Caller-chosen default until setUseBiggerMapFont stores a value.
     */
    public boolean isUseBiggerMapFont(final boolean defaultValue)
    {
        return store.getBoolean("useBiggerMapFont", defaultValue);
    }

    public void setHighlightQuestItems(final boolean enabled)
    {
        store.putBoolean("highlightQuestItems", enabled);
    }

    /**
     * Keyed by the boost type's protobuf number, not by its name, and read back by
     * isSubscribedToServerBoost.
     */
    public void setSubscribedToServerBoost(final BoostProto.BoostType type, final boolean value)
    {
        store.putBoolean("subscribedToServerBoost-" + type.getNumber(), value);
    }

    public int getMaxLevelReached()
    {
        return store.getInt("maxLevelReached", 0);
    }

    public void setSuggestPerformanceImprovements(final boolean suggest)
    {
        store.putBoolean("suggestPerformanceImprovements", suggest);
    }

    /**
     * 4 is returned until setMinimapScale stores a scale.
     */
    public int getMinimapScale()
    {
        return store.getInt("minimapScale", 4);
    }

    /**
     * True once setLanguage has run, even if it stored the default language, which getLanguage
     * alone can't show.
     */
    public boolean hasLanguage()
    {
        return store.contains("language");
    }

    public void setHotkeysCooldownEnabled(final boolean enabled)
    {
        store.putBoolean("hotkeysCooldownEnabled", enabled);
    }

    public void setTakeBossDiedScreenshots(final boolean take)
    {
        store.putBoolean("takeBossDiedScreenshots", take);
    }

    /**
     * Music and sound both read 0.25 until they are set.
     */
    public float getMusicVolume()
    {
        return store.getFloat("musicVolume", 0.25F);
    }

    /**
     * A flag of its own, stored apart from the pending transaction text; setting or clearing one
     * leaves the other unchanged.
     */
    public boolean isPendingPayment()
    {
        return store.getBoolean("pendingPayment", false);
    }

    public void setHotkeysGridEnabled(final boolean enabled)
    {
        store.putBoolean("hotkeysGridEnabled", enabled);
    }

    public void setTakeLevelUpScreenshots(final boolean take)
    {
        store.putBoolean("takeLevelUpScreenshots", take);
    }

    public long getNextRateUsTimestampMillis()
    {
        return store.getLong("nextRateUsTimestampMillis", 0L);
    }

    /**
     * Tests only whether the key exists: markTransactionProcessed writes true, but any value
     * stored under the key counts.
     */
    public boolean hasProcessedTransaction(final Transaction transaction)
    {
        return store.contains(processedTransactionKey(transaction));
    }

    public void setHotkeysIndex(final int index)
    {
        store.putInt("hotkeysIndex", index);
    }

    public void setTakePetLevelUpScreenshots(final boolean take)
    {
        store.putBoolean("takePetLevelUpScreenshots", take);
    }

    /**
     * Per-locale flag under notify-<key>; it reads as on unless setNotifyEnabled stored false.
     */
    public boolean isNotifyEnabled(final LocaleKey key)
    {
        return store.getBoolean(notifyKey(key), true);
    }

    public boolean isAttackAnimationsEnabled()
    {
        return store.getBoolean("attackAnimationsEnabled", true);
    }

    public void setHotkeysKeysEnabled(final boolean enabled)
    {
        store.putBoolean("hotkeysKeysEnabled", enabled);
    }

    public void setTakePlayerDiedInArenaScreenshots(final boolean take)
    {
        store.putBoolean("takePlayerDiedInArenaScreenshots", take);
    }

    public boolean isAutoscalingEnabled()
    {
        return store.getBoolean("autoscalingEnabled", true);
    }

    public void setJoinCommunityShown(final boolean shown)
    {
        store.putBoolean("joinCommunityShown", shown);
    }

    public void setTakePlayerDiedScreenshots(final boolean take)
    {
        store.putBoolean("takePlayerDiedScreenshots", take);
    }

    public boolean isBackKeyEnabled()
    {
        return store.getBoolean("backKeyEnabled", true);
    }

    /**
     * Stores name(), the same form as defaultLanguage, so saved and default values are read the
     * same way.
     */
    public void setLanguage(final Language language)
    {
        store.putString("language", language.name());
    }

    public void setTakeQuestCompletedScreenshots(final boolean take)
    {
        store.putBoolean("takeQuestCompletedScreenshots", take);
    }

    public boolean isChatAutoModerationEnabled()
    {
        return store.getBoolean("chatAutoModerationEnabled", true);
    }

    public void setLastDailyLogDay(final long lastDailyLogDay)
    {
        store.putLong("lastDailyLogDay", lastDailyLogDay);
    }

    public void setTakeRareLootDropScreenshots(final boolean take)
    {
        store.putBoolean("takeRareLootDropScreenshots", take);
    }

    public boolean isClickToUseEnabled()
    {
        return store.getBoolean("clickToUseEnabled", false);
    }

    public void setLastRulesWarningShownMillis(final long lastNoticeShownMillis)
    {
        store.putLong("lastRulesWarningShownMillis", lastNoticeShownMillis);
    }

    public void setTakeScreenshotsByDefault(final boolean takeScreenshotsByDefault)
    {
        store.putBoolean("takeScreenshotsByDefault", takeScreenshotsByDefault);
    }

    public boolean isCreatureShadowsEnabled()
    {
        return store.getBoolean("creatureShadowsEnabled", true);
    }

    public void setLastSelectedPlayer(final String serverCode)
    {
        store.putString("lastSelectedPlayer", serverCode);
    }

    public void setTargetMounts(final boolean target)
    {
        store.putBoolean("targetMounts", target);
    }

    public boolean isRegisterCompleted()
    {
        return store.getBoolean("registerCompleted", false);
    }

    public boolean isDamageVignetteEnabled()
    {
        return store.getBoolean("damageVignetteEnabled", true);
    }

    public void setLastSubscribedServerName(final String lastSubscribedServerName)
    {
        store.putString("lastSubscribedServerName", lastSubscribedServerName);
    }

    public void setTargetPets(final boolean target)
    {
        store.putBoolean("targetPets", target);
    }

    public boolean isRenderSmallerFlags()
    {
        return store.getBoolean("renderSmallerFlags", false);
    }

    public boolean isDamagedEffectEnabled()
    {
        return store.getBoolean("damagedEffectEnabled", true);
    }

    public void setLeftPaddingPx(final int padding)
    {
        store.putInt("leftPaddingPx", padding);
    }

    public void setTargetPlayerBlocks(final boolean target)
    {
        store.putBoolean("targetPlayerBlocks", target);
    }

    public int getRightPaddingPx(final int defaultValue)
    {
        return store.getInt("rightPaddingPx", defaultValue);
    }

    public boolean isHotkeysCooldownEnabled()
    {
        return store.getBoolean("hotkeysCooldownEnabled", true);
    }

    public void setLifeBarsEffectsEnabled(final boolean enabled)
    {
        store.putBoolean("lifeBarsEffectsEnabled", enabled);
    }

    public void setTeleportEffectEnabled(final boolean enabled)
    {
        store.putBoolean("teleportEffectEnabled", enabled);
    }

    public boolean isHotkeysGridEnabled()
    {
        return store.getBoolean("hotkeysGridEnabled", true);
    }

    public void setLightEffectsEnabled(final boolean enabled)
    {
        store.putBoolean("lightEffectsEnabled", enabled);
    }

    public boolean isShowActiveQuests()
    {
        return store.getBoolean("showActiveQuests", true);
    }

    /**
     * The caller gives the default until setHotkeysKeysEnabled stores a value.
     */
    public boolean isHotkeysKeysEnabled(final boolean defaultValue)
    {
        return store.getBoolean("hotkeysKeysEnabled", defaultValue);
    }

    public void setLimitFps(final boolean limitFps)
    {
        store.putBoolean("limitFps", limitFps);
    }

    public void setTouchpadSize(final float touchpadSize)
    {
        store.putFloat("touchpadSize", touchpadSize);
    }

    /**
     * The caller gives the default until setShowAttackButton stores a value.
     */
    public boolean isShowAttackButton(final boolean defaultValue)
    {
        return store.getBoolean("showAttackButton", defaultValue);
    }

    public boolean isLifeBarsEffectsEnabled()
    {
        return store.getBoolean("lifeBarsEffectsEnabled", true);
    }

    public void setLockMonsterTarget(final boolean lockMonsterTarget)
    {
        store.putBoolean("lockMonsterTarget", lockMonsterTarget);
    }

    public void setTouchpadType(final ModeProto.Mode mode)
    {
        store.putString("touchpadType", mode.toString());
    }

    /**
     * Delegates to clearAll on the store that holds every value in this class, the login key, the
     * pending transaction and both generated ids included.
     */
    public void clear()
    {
        store.clearAll();
    }

    /**
     * Per-locale flag under show-<key>, on by default.
     */
    public boolean isShowEnabled(final LocaleKey key)
    {
        return store.getBoolean(showKey(key), true);
    }

    public boolean isLightEffectsEnabled()
    {
        return store.getBoolean("lightEffectsEnabled", true);
    }

    /**
     * Base64-encodes the raw bytes so they fit a string value; getLoginKey decodes them again.
     */
    public void setLoginKey(final com.google.protobuf.ByteString loginKey)
    {
        final byte[] bytes = loginKey.toByteArray();
        final char[] encoded = Base64Coder.encode(bytes);
        final String string = new String(encoded);
        store.putString("loginKey", string);
    }

    /**
     * Uses the same translate- key as isTranslateEnabled.
     */
    public void setTranslateEnabled(final LocaleKey key, final boolean enabled)
    {
        final String translateKey = translateKey(key);
        store.putBoolean(translateKey, enabled);
    }

    /**
     * After removal getFullScreenDisplayMode returns null again.
     */
    public void clearFullScreenDisplayMode()
    {
        final String fullScreenDisplayMode = "fullScreenDisplayMode";
        store.removeKey(fullScreenDisplayMode);
    }

    public boolean isMovementBlurEnabled()
    {
        return store.getBoolean("movementBlurEnabled", true);
    }

    public void setMaxLevelReached(final int level)
    {
        store.putInt("maxLevelReached", level);
    }

    public void setTranslatePrivateMessages(final boolean translatePrivateMessages)
    {
        store.putBoolean("translatePrivateMessages", translatePrivateMessages);
    }

    /**
     * After removal getLoginKey returns an empty ByteString.
     */
    public void clearLoginKey()
    {
        final String loginKey = "loginKey";
        store.removeKey(loginKey);
    }

    public boolean isShowCooldowns()
    {
        return store.getBoolean("showCooldowns", true);
    }

    public boolean isMovementSmokeEnabled()
    {
        return store.getBoolean("movementSmokeEnabled", true);
    }

    public void setMinimapScale(final int scale)
    {
        store.putInt("minimapScale", scale);
    }

    public void setTranslateTranslatableContent(final boolean translateTranslatableContent)
    {
        store.putBoolean("translateTranslatableContent", translateTranslatableContent);
    }

    /**
     * After removal getPendingTransaction returns null.
     */
    public void clearPendingTransaction()
    {
        final String pendingTransaction = "pendingTransaction";
        store.removeKey(pendingTransaction);
    }

    public boolean isShowDeathExperienceLoss()
    {
        return store.getBoolean("showDeathExperienceLoss", false);
    }

    public boolean isParticleEffectsEnabled()
    {
        return store.getBoolean("particleEffectsEnabled", true);
    }

    public void setMovementBlurEnabled(final boolean enabled)
    {
        store.putBoolean("movementBlurEnabled", enabled);
    }

    public void setTranslateUsingDeviceLanguage(final boolean translateUsingDeviceLanguage)
    {
        store.putBoolean("translateUsingDeviceLanguage", translateUsingDeviceLanguage);
    }

    public boolean isShowEmail()
    {
        return store.getBoolean("showEmail", true);
    }

    public boolean isReceivingExperienceEffectEnabled()
    {
        return store.getBoolean("receivingExperienceEffectEnabled", true);
    }

    public void setMovementSmokeEnabled(final boolean enabled)
    {
        store.putBoolean("movementSmokeEnabled", enabled);
    }

    public void setTutorialCompleted(final boolean completed)
    {
        store.putBoolean("tutorialCompleted", completed);
    }

    public boolean isShowFlagDetails()
    {
        return store.getBoolean("showFlagDetails", true);
    }

    public boolean isSimplifiedGame()
    {
        return store.getBoolean("simplifiedGame", false);
    }

    public void setMusicVolume(final float volume)
    {
        store.putFloat("musicVolume", volume);
    }

    public void setUseBiggerMapFont(final boolean useBiggerMapFont)
    {
        store.putBoolean("useBiggerMapFont", useBiggerMapFont);
    }

    public boolean isShowGuidingArrow()
    {
        return store.getBoolean("showGuidingArrow", true);
    }

    public boolean isStaticCameraEnabled()
    {
        return store.getBoolean("staticCameraEnabled", false);
    }

    public void setNextRateUsTimestampMillis(final long nextRateUsTimestampMillis)
    {
        store.putLong("nextRateUsTimestampMillis", nextRateUsTimestampMillis);
    }

    public void setVibrationEnabled(final boolean vibrationEnabled)
    {
        store.putBoolean("vibrationEnabled", vibrationEnabled);
    }

    public boolean isAnnouncementsContrastEnabled()
    {
        return store.getBoolean("announcementsContrastEnabled", true);
    }

    public boolean isShowMinimap()
    {
        return store.getBoolean("showMinimap", true);
    }

    /**
     * The caller gives the default for an event id never stored.
     */
    public boolean isSubscribedToMapEvent(final int id, final boolean defaultValue)
    {
        return store.getBoolean("subscribedToMapEvent-" + id, defaultValue);
    }

    public void setNotifyEnabled(final LocaleKey key, final boolean enabled)
    {
        store.putBoolean(notifyKey(key), enabled);
    }

    public void setWeatherEffectsEnabled(final boolean weatherEffectsEnabled)
    {
        store.putBoolean("weatherEffectsEnabled", weatherEffectsEnabled);
    }

    public boolean isShowNotificationIcons()
    {
        return store.getBoolean("showNotificationIcons", true);
    }

    /**
     * Off for every boost type until setSubscribedToServerBoost stores true.
     */
    public boolean isSubscribedToServerBoost(final BoostProto.BoostType type)
    {
        return store.getBoolean("subscribedToServerBoost-" + type.getNumber(), false);
    }

    public boolean isShowPartyHealthBars()
    {
        return store.getBoolean("showPartyHealthBars", true);
    }

    public boolean isTeleportEffectEnabled()
    {
        return store.getBoolean("teleportEffectEnabled", true);
    }

    public void setParticleEffectsEnabled(final boolean enabled)
    {
        store.putBoolean("particleEffectsEnabled", enabled);
    }

    public boolean isShowRoofs()
    {
        return store.getBoolean("showRoofs", true);
    }

    public boolean isVibrationEnabled()
    {
        return store.getBoolean("vibrationEnabled", true);
    }

    public void setPendingPayment(final boolean pendingPayment)
    {
        store.putBoolean("pendingPayment", pendingPayment);
    }

    public boolean isShowSimplifiedEntranceMenu()
    {
        return store.getBoolean("showSimplifiedEntranceMenu", true);
    }

    public boolean isWeatherEffectsEnabled()
    {
        return store.getBoolean("weatherEffectsEnabled", true);
    }

    /**
     * Overwrites any transaction saved earlier, so only one can be pending at a time.
     */
    public void setPendingTransaction(final Transaction transaction)
    {
        // The text must stay parseable by TransactionIds.parseTransaction in getPendingTransaction.
        store.putString("pendingTransaction", TransactionIds.serialize(transaction));
    }

    public boolean isAutoSkipDialogues()
    {
        return store.getBoolean("autoSkipDialogues", true);
    }

    public float getSoundVolume()
    {
        return store.getFloat("soundVolume", 0.25F);
    }

    /**
     * Writes true under the request-id key, so later hasProcessedTransaction calls with the same
     * request id return true.
     */
    public void markTransactionProcessed(final Transaction transaction)
    {
        final String processedTransactionKey = processedTransactionKey(transaction);
        store.putBoolean(processedTransactionKey, true);
    }

    public boolean isAutoSwapPlayers()
    {
        return store.getBoolean("autoSwapPlayers", true);
    }

    public boolean isSuggestPerformanceImprovements()
    {
        return store.getBoolean("suggestPerformanceImprovements", false);
    }

    public void setAnnouncementsContrastEnabled(final boolean enabled)
    {
        store.putBoolean("announcementsContrastEnabled", enabled);
    }

    public void setReceivingExperienceEffectEnabled(final boolean enabled)
    {
        store.putBoolean("receivingExperienceEffectEnabled", enabled);
    }

    public boolean isTakeBossDiedScreenshots()
    {
        return store.getBoolean("takeBossDiedScreenshots", false);
    }

    public void setAttackAnimationsEnabled(final boolean enabled)
    {
        store.putBoolean("attackAnimationsEnabled", enabled);
    }

    public void setRegisterCompleted(final boolean completed)
    {
        store.putBoolean("registerCompleted", completed);
    }

    /**
     * The only screenshot flag whose default follows isTakeScreenshotsByDefault; every other take
     * flag defaults to false whatever that setting holds.
     */
    public boolean isTakeLevelUpScreenshots()
    {
        return store.getBoolean("takeLevelUpScreenshots", isTakeScreenshotsByDefault());
    }

    public void setRenderSmallerFlags(final boolean enabled)
    {
        store.putBoolean("renderSmallerFlags", enabled);
    }

    public boolean isCorrectMissingPixels()
    {
        return store.getBoolean("correctMissingPixels", true);
    }

    public boolean isTakePetLevelUpScreenshots()
    {
        return store.getBoolean("takePetLevelUpScreenshots", false);
    }

    /**
     * Writes the protobuf number that getAttackButtonSize maps back with forNumber.
     */
    public void setAttackButtonSize(final ItemProto.ItemSize size)
    {
        store.putInt("attackButtonSize", size.getNumber());
    }

    public void setRightPaddingPx(final int padding)
    {
        store.putInt("rightPaddingPx", padding);
    }

    public int getDailyLogCount()
    {
        return store.getInt("dailyLogCount", 0);
    }

    public boolean isTakePlayerDiedInArenaScreenshots()
    {
        return store.getBoolean("takePlayerDiedInArenaScreenshots", false);
    }

    /**
     * Writes the protobuf number that getAttackCreatureStrategy maps back, with CLOSEST_MONSTER
     * for numbers it doesn't know.
     */
    public void setAttackCreatureStrategy(final StrategyProto.TargetStrategy strategy)
    {
        store.putInt("attackCreatureStrategy", strategy.getNumber());
    }

    /**
     * Same key formula as getShortcutKey; the two have to change together.
     */
    public void setShortcutKey(final WindowType type, final int shortcutKey)
    {
        final String key = type.getName() + "ShortcutKey";
        store.putInt(key, shortcutKey);
    }

    public boolean isDialoguesWithSpeech()
    {
        return store.getBoolean("dialoguesWithSpeech", true);
    }

    public boolean isTakePlayerDiedScreenshots()
    {
        return store.getBoolean("takePlayerDiedScreenshots", false);
    }

    public void setAutoSkipDialogues(final boolean enabled)
    {
        store.putBoolean("autoSkipDialogues", enabled);
    }

    public void setShowActiveQuests(final boolean show)
    {
        store.putBoolean("showActiveQuests", show);
    }

    public boolean isDrawPetsHealthBars()
    {
        return store.getBoolean("drawPetsHealthBars", false);
    }

    public boolean isTakeQuestCompletedScreenshots()
    {
        return store.getBoolean("takeQuestCompletedScreenshots", false);
    }

    public void setAutoSwapPlayers(final boolean enabled)
    {
        store.putBoolean("autoSwapPlayers", enabled);
    }

    public void setShowAttackButton(final boolean show)
    {
        store.putBoolean("showAttackButton", show);
    }

    public boolean isExperimentsApplied()
    {
        return store.getBoolean("experimentsApplied", false);
    }

    public boolean isTakeRareLootDropScreenshots()
    {
        return store.getBoolean("takeRareLootDropScreenshots", false);
    }

    public void setAutoscalingEnabled(final boolean enabled)
    {
        store.putBoolean("autoscalingEnabled", enabled);
    }

    /**
     * Same show- key as isShowEnabled.
     */
    public void setShowEnabled(final LocaleKey key, final boolean enabled)
    {
        store.putBoolean(showKey(key), enabled);
    }

    public boolean isFadeNamesInCrowds()
    {
        return store.getBoolean("fadeNamesInCrowds", true);
    }

    public boolean isTakeScreenshotsByDefault()
    {
        return store.getBoolean("takeScreenshotsByDefault", false);
    }

    public void setBackKeyEnabled(final boolean enabled)
    {
        store.putBoolean("backKeyEnabled", enabled);
    }

    public void setShowCooldowns(final boolean show)
    {
        store.putBoolean("showCooldowns", show);
    }

    /**
     * Raw text written by setFullScreenDisplayMode, not parsed back into a DisplayMode; null when
     * none is stored.
     */
    public String getFullScreenDisplayMode()
    {
        return store.getString("fullScreenDisplayMode", null);
    }

    public boolean isTargetMounts()
    {
        return store.getBoolean("targetMounts", false);
    }

    public void setChatAutoModerationEnabled(final boolean enabled)
    {
        store.putBoolean("chatAutoModerationEnabled", enabled);
    }

    public void setShowDeathExperienceLoss(final boolean show)
    {
        store.putBoolean("showDeathExperienceLoss", show);
    }

    public boolean isHighlightQuestItems()
    {
        return store.getBoolean("highlightQuestItems", true);
    }

    public boolean isTargetPets()
    {
        return store.getBoolean("targetPets", false);
    }

    public void setClickToUseEnabled(final boolean enabled)
    {
        store.putBoolean("clickToUseEnabled", enabled);
    }

    public void setShowEmail(final boolean show)
    {
        store.putBoolean("showEmail", show);
    }

    public boolean isTargetPlayerBlocks()
    {
        return store.getBoolean("targetPlayerBlocks", false);
    }

    public void setShowFlagDetails(final boolean show)
    {
        store.putBoolean("showFlagDetails", show);
    }

    /**
     * Reads 0 until setHotkeysIndex stores a value.
     */
    public int getHotkeysIndex()
    {
        return store.getInt("hotkeysIndex", 0);
    }

    public void setCorrectMissingPixels(final boolean enabled)
    {
        store.putBoolean("correctMissingPixels", enabled);
    }

    public void setShowGuidingArrow(final boolean show)
    {
        store.putBoolean("showGuidingArrow", show);
    }
}
