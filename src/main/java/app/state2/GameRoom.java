/*
 * Keeps the client-side state of one room in a single mutable object. The constructor reads a
 * RequestProto.HouseInfo into final identity fields, seeded scalars and lookup collections, and
 * creates every other subsystem object empty. Nearly every method after it is a one-line getter or
 * setter over those fields, with no checks or copies. Collections are created once and handed out
 * by reference, so callers change them in place and every holder sees the change. Many accessors
 * under different names read or write the same field, so a write through one name shows through
 * all of its aliases.
 */
package app.state2;

import app.overlay.Actor2;
import app.progress.Progress;
import app.overlay.Alert;
import app.overlay.BlendedState;
import app.overlay.BounceSpread;
import app.overlay.Character;
import app.overlay.EffectHandle;
import app.overlay.ExpoDropAnimation;
import app.overlay.FadingLabel;
import app.overlay.Flight;
import app.overlay.MediumDelay;
import app.overlay.MoveAccumulator;
import app.overlay.Notification;
import app.overlay.ProgressTracker;
import app.overlay.ScoredItem;
import app.overlay.ShortDelay;
import app.overlay.StepProgress;
import app.overlay.TimedItem;
import app.overlay.TitleEntry;
import app.overlay.Transition;
import app.overlay.Transition2;

import app.battle.CounterToken;
import app.battle.Cooldown;
import app.battle.FlaggedToken;
import app.battle.StatToken;
import app.battle.Token;

import app.walk.Walker;

import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.geometry.WeatherProto;

import app.geometry2.ClanProto;
import proto.Session;

import app.messages.SettingsProto;

import app.text.ReasonProto;

import app.tasks.TaskProto;

import game.condition.ConditionProto;

import items.ItemProto.EquipmentInfo.EquipmentSlot;

import app.game.SlotToggle;
import app.game.VersionedIntMap;

import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.QuestMessages;
import app.proto.MessageTypes;
import app.proto.OutfitProto;
import app.proto.PaymentProto;
import app.proto.QuestProto;
import app.proto.ReferralProto;
import app.proto.RequestProto;
import app.proto.CommandProto;
import app.proto.house.ShopProto;
import app.proto.StorageProto;
import app.proto.SyncProto;

import app.state.ActionBuilder;
import app.state.ActionContext;
import app.state.ActionData;
import app.state.ClaimSet;
import app.state.ContentIndex;
import app.state.DialogueQueue;
import app.state.EdgeEndpoints;
import app.state.FollowRequest;
import app.state.GameObjectData;
import app.state.GridState;
import app.state.LevelState;
import app.state.NavigationState;
import app.state.PanelLayout;
import app.state.ParticleManager;
import app.state.EffectProfile;
import app.state.SkillSet;
import app.state.SlotTimer;
import app.state.TimelineState;
import app.state.Toggle;
import app.state.TradeSession;
import app.state.TurnState;
import app.state.Viewpoint;
import app.state.Party;
import app.state.WidgetFlags;

import app.session.XpTracker;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of a room: values read from the initial HouseInfo plus the runtime state
 * of the room's subsystems, exposed through plain getters and setters.
 */
public class GameRoom {
    /**
     * Pending pet evolve request, null until setPendingPetEvolveRequest is called;
     * getPendingPetEvolveRequest is its only reader.
     */
    private ShopProto.PairMessage pairMessage;
    private RequestProto.Segment segment;
    /**
     * Starts null because the constructor never assigns it; only setViewState changes it.
     */
    private ViewState viewState;
    private boolean hidden;
    /**
     * Starts at 0 and stays there until setVolume stores a value; nothing here bounds it.
     */
    private float volume;
    private boolean ending;
    private long lastActionTime;
    /**
     * Starts at 0; only setRound changes it, and it is not tied to turnCount, which is seeded from
     * HouseInfo.
     */
    private int round;
    private ShopProto.MarketShop marketShop;
    private boolean finished;
    private int score;
    private MessageTypes.Notice notice;
    private ReasonProto.Reason reason;
    /**
     * False until setReady(true), because the constructor leaves it at the Java default.
     */
    private boolean ready;
    /**
     * Read through getSpeedBoostTime and written by setSpeedBoostTime; it starts at 0.
     */
    private float speedBoost;
    /**
     * Written only by setIntensity and read by getIntensity, getDarkness and getFadeAmount, so
     * those three readers always return the same value.
     */
    private float fadeLevel;
    private FollowRequest followRequest;
    /**
     * panX, panY, cameraX, cameraY, zoom, targetZoom and cameraZoom all start at 0 because the
     * constructor assigns none of them; only their own setters change them.
     */
    private float panX;
    private float panY;
    private float cameraX;
    private float zoom;
    private float cameraY;
    private float targetZoom;
    private float cameraZoom;
    private ShopProto.ActionRequest actionRequest;
    private ShopProto.BlacksmithShop blacksmithShop;
    private RequestProto.TextMessage textMessage;
    private InventoryProto2.StorageRecord storageRecord;
    private StorageProto.Ack ack;
    private ShopProto.Counter counter;
    private InventoryProto2.Setting setting;
    private ShopProto.Span span;
    private boolean started;
    /**
     * Written only by setPassiveExhaustion and read by both getPassiveExhaustion and
     * getExhaustion, so those two getters return the same object.
     */
    private ShortDelay shortDelay;
    private ShopProto.Catalog catalog;
    /**
     * Changes only through addElapsedTime, which adds its argument. Five getters return it:
     * getClock, clock, getClockValue, getAnimationTime and getSessionTime. From 0, three calls
     * with 0.016 leave about 0.048.
     */
    private float clock;
    private StorageProto.Deposit deposit;
    private long lastTick;
    private boolean paused;
    private RequestProto.AddFriend addFriend;
    /**
     * Written by showAlert and read by getAlert; showing a new alert replaces the reference to the
     * previous one.
     */
    private Alert alert;
    private RequestProto.BlankMessage blankMessage;
    private MediumDelay mediumDelay;
    /**
     * Reached through getServerResponse and setServerResponse.
     */
    private RequestProto.Response response;
    private SyncProto.Options options;
    private SyncProto.Config config;
    private StorageProto.Withdrawal withdrawal;
    /**
     * One field behind four names: setNpcGoldExhaustion writes it, while getNpcGoldExhaustion,
     * getNpc and getInteraction all read it.
     */
    private TitleEntry titleEntry;
    private RequestProto.RemoveFriend removeFriend;
    private ShopProto.PriceList priceList;
    private ShopProto.Sample sample;
    /**
     * Reached through getFocusedPosition and setFocusedPosition, and separate from both origin and
     * targetPos.
     */
    private NavProto.Position selectedPosition;
    private ShopProto.BankShop bankShop;
    /**
     * Written by setMailbox and read by getMailbox and getMailSnapshot; the snapshot getter
     * returns this same reference.
     */
    private RequestProto.ChatRequest.SendResult sendResult;
    private RequestProto.MailRequest.Status mailStatus;
    private boolean locked;
    private RequestProto.ChatRequest.Channel chatChannel;
    /**
     * The pending item slot, reached through getPendingItemSlot and setPendingItemSlot.
     */
    private SyncProto.ItemSlot slot;
    private ShopProto.Restock restock;
    private int comboCount;
    private MessageTypes.Banner banner;
    /**
     * A single TileIds value, separate from tileIdMap, which maps positions to TileIds.
     */
    private TileIdsProto.TileIds tileIds;
    /**
     * Unlike most subsystem objects this one is not created by the constructor, so
     * getActionBuilder returns null until setActionBuilder is called.
     */
    private ActionBuilder actionBuilder;
    private StorageProto.Bag bag;
    private StorageProto.Capacity capacity;
    private RequestProto.TradeRequest.Offer tradeOffer;
    /**
     * Reached through setPendingSetting and getPendingSetting, even though the type is an item
     * transfer.
     */
    private SyncProto.ItemTransfer transfer;
    private TaskProto.Task.TaskState taskState;
    private StorageProto.Summary summary;
    /**
     * The settings message set later through setSettings; the HouseInfo settings go to
     * ActionContext instead and are not stored here.
     */
    private SettingsProto.Settings settings;
    private RequestProto.Invite invite;
    private MessageTypes.Receipt receipt;
    private RequestProto.Ping ping;
    private ShopProto.Discount discount;
    private StorageProto.Expansion expansion;
    private RequestProto.Kick kick;
    private ShopProto.Purchase purchase;
    /**
     * roomId, startTime, tickSize and roleType are final and fixed by the constructor, so
     * they hold for the room's whole lifetime.
     */
    private final int roomId;
    /**
     * Read by getPosition and written by setPosition. It starts as the HouseInfo detail position.
     */
    private NavProto.Position origin;
    /**
     * Starts as the same Position reference as origin; each setter later replaces only its own
     * field.
     */
    private NavProto.Position targetPos;
    private final long startTime;
    /**
     * Seeded from the HouseInfo end-time field and replaced by setGold; held as a long.
     */
    private long gold;
    /**
     * Read through getElapsedTime and written by setTickTime. Its value at construction decides,
     * together with the character level, whether the room opens in clothing selection.
     */
    private long tickTime;
    private final MoveAccumulator moveAccumulator;
    /**
     * Actors keyed by their timestamp. It holds the host from construction, so it is never empty
     * when a room is handed out.
     */
    private final LongMap<Actor2> actors;
    /**
     * Not final: setPlayer replaces only this field. The actors map keeps its entries, so
     * getPlayerId then returns the new character's timestamp, which need not be a key in actors.
     */
    private Character character;
    private final LongMap<Transition> transitions;
    private final LongMap<Walker.WalkerPool> walkers;
    private final LongMap<StepProgress> steps;
    /**
     * Seeded from the HouseInfo revision field; setMaxPlayers can replace it.
     */
    private int maxPlayers;
    private final Token.TokenArray tokens;
    private final CounterToken.CounterTokenArray counterTokens;
    private final Array<Cooldown> cooldowns;
    private final Flight.FlightPool flightPool;
    private final ScoredItem.ScoredItemPool scoredItemPool;
    private final TimedItem.TimedItemPool timedItemPool;
    private final StatToken.StatTokenArray statTokens;
    private final FlaggedToken.FlaggedTokenArray flaggedTokens;
    /**
     * Keyed by protobuf Position messages, which compare by value, so two equal positions share
     * one entry. The same holds for the other Position-keyed maps and sets below.
     */
    private final ObjectMap<NavProto.Position, TileIdsProto.TileIds> tileIdMap;
    private final ObjectSet<NavProto.Position> positions;
    private final ObjectMap<NavProto.Position, ObjectMap<String, String>> positionProps;
    private final ObjectMap<NavProto.Position, MessageTypes.ItemList3> itemLists;
    private final ObjectMap<NavProto.Position, Transition2> transitions2;
    private final ObjectMap<NavProto.Position, FadingLabel> labels;
    private final ParticleManager particles;
    private final ObjectFloatMap<NavProto.Position> floats;
    private final Array<Notification> notifications;
    /**
     * Starts empty; trackers are added only through the live map returned by getConditions.
     */
    private final ObjectMap<ConditionProto.Condition2.ConditionType, ProgressTracker> conditionTrackers;
    /**
     * Seeded from the HouseInfo time-limit field.
     */
    private long experience;
    /**
     * Exposed as getMapEvents.
     */
    private final VersionedIntMap<MessageTypes.Measurement3> measurements;
    /**
     * Quest statuses keyed by quest id; if HouseInfo lists an id twice, the later status replaces
     * the earlier one.
     */
    private final IntMap<QuestProto.Quest.QuestStatus> questStatuses;
    /**
     * Filled from the HouseInfo limits id list and exposed as getSpells.
     */
    private final IntSet visibleIds;
    /**
     * Filled from the limits hidden-id list, yet exposed as getOutfits.
     */
    private final IntSet enabledIds;
    /**
     * Filled from the colour index of each addon entry and exposed as getAddons; an IntSet, so
     * repeated indexes collapse to one.
     */
    private final IntSet deadIds;
    /**
     * Points keyed by their value and exposed as getPets; a repeated value keeps the last point
     * read.
     */
    private final IntMap<CreatureProto.Series.Point> points;
    private final GameObjectData objectData;
    private int turnCount;
    private final Walker.WalkerPool walkerPool;
    private final Viewpoint viewpoint;
    private final Party party = new Party();
    /**
     * Filled from the HouseInfo inventory items and exposed as getBackpack.
     */
    private final SlotToggle slotToggles;
    /**
     * Filled from the HouseInfo equipment items and exposed as getStorage.
     */
    private final SlotToggle altToggles;
    /**
     * Effect handles keyed by category and exposed as getEquipment; two counter items with one
     * category leave only the later handle.
     */
    private final ObjectMap<EquipmentSlot, EffectHandle> equipmentEffects;
    /**
     * Filled from the quota locked-id list and exposed as getMounts.
     */
    private final IntSet ignoredIds;
    /**
     * Starts empty and is exposed as getLoot.
     */
    private final SlotToggle pendingToggles;
    private final LevelState levelState;
    private final ContentIndex contentIndex;
    /**
     * NO_FOLLOW after construction; only setFollowMode changes it.
     */
    private FollowMode followMode;
    private RequestProto.Toggles toggles;
    private final TurnState turnState;
    private final TradeSession tradeSession;
    /**
     * Exposed as getWallet and seeded with the HouseInfo coins as balance and the HouseInfo offset
     * as pending.
     */
    private final XpTracker wallet;
    private final ActionContext actionContext;
    /**
     * Starts empty and is exposed as getPathQueue.
     */
    private final Queue<NavProto.Heading.Direction> directionQueue;
    /**
     * Juror ids sorted at construction, exposed as both getRecentEntries and getSpellIds. The
     * ascending order holds only as built, since ids added later through those getters are not
     * sorted here.
     */
    private final LongArray timestamps;
    /**
     * Exposed as getMarket.
     */
    private final NavigationState navigation;
    /**
     * Starts empty and is exposed as getButtonBlinks.
     */
    private final ObjectMap<Session.ButtonInterface.ButtonId, Session.BlinkSettings.BlinkType> blinkTypes;
    private final EffectProfile effectProfile;
    private final GridState gridState;
    private final Array<BounceSpread> bounceSpreads;
    private final Array<ExpoDropAnimation> expoDrops;
    /**
     * Exposed as both getPanelLayout and getReportManager, so both names reach one object.
     */
    private final PanelLayout panelLayout;
    private final Array<String> messages;
    /**
     * Created at declaration and separate from messages; each has its own getter, and nothing here
     * moves entries between them.
     */
    private final Array<String> pendingMessages = new Array<>();
    /**
     * Seeded from the HouseInfo total field; setNextTickTime replaces it.
     */
    private long nextTickTime;
    /**
     * Chosen once by the constructor and changed afterwards only through setPhase.
     */
    private PlayerState playerState;
    private final CommandProto.RoleInfo.RoleType roleType;
    private final ActionData actionData;
    /**
     * Weather type per region id; a region listed twice keeps the last type read.
     */
    private final IntMap<WeatherProto.Weather.WeatherType> weatherTypes;
    /**
     * Exposed as both getWeatherBlend and getWeather.
     */
    private final BlendedState blended;
    private final WidgetFlags widgetFlags;
    private final ClaimSet claimSet;
    private final SlotTimer slotTimer;
    private final SkillSet skillSet;
    /**
     * Exposed as getCooldownTimers.
     */
    private final IntFloatMap intFloats;
    /**
     * Exposed as getMessageHistory.
     */
    private final Array<RequestProto.Record> records;
    /**
     * Exposed as getOverlay.
     */
    private final Toggle toggle;
    private final int tickSize;
    private final TimelineState timeline;
    /**
     * Exposed as getLastSelectedAddons.
     */
    private final IntIntMap cooldownMap;
    /**
     * Filled from the HouseInfo tag list and exposed as getMapChanges.
     */
    private final IntSet skipIds;
    private final EdgeEndpoints edges;
    /**
     * The only float the constructor sets to a non-zero start. It is read by getMoveSpeed and
     * getTimeScale and written by setMoveSpeed.
     */
    private float speedScale;

    /**
     * The pending request fields from here on start null and change only through their setters, so
     * a null value means no such request is held.
     */
    private SyncProto.Record pendingRecord;
    private InventoryProto2.SingleFieldMessage pendingSingleMessage;
    private InventoryProto2.TypedValue pendingLightChange;
    private InventoryProto2.Discount pendingPetName;
    private InventoryProto2.CouponUsage pendingCoupon;
    private SyncProto.PairMessage pendingPair;
    private ShopProto.Counter2 pendingOutfitRequest;
    private ShopProto.Window pendingPetRequest;
    private ShopProto.DecorationRequest pendingDecorationRequest;
    private ShopProto.EventRecord pendingUpgradeRequest;
    private ShopProto.Span2 pendingSellRequest;
    /**
     * Separate from bankReady; each flag has its own getter and setter.
     */
    private boolean bankChanged;
    private RequestProto.AddIgnoredPlayer pendingAddIgnored;
    private RequestProto.RemoveIgnoredPlayer pendingRemoveIgnored;
    private RequestProto.CountResult pendingQuestHelp;
    private RequestProto.Envelope.Attributes pendingMail;
    private RequestProto.Envelope.Item pendingMailCancel;
    private RequestProto.StatusReply3 friendList;
    private String logoutReason;
    private long reputationCoins;
    private boolean marketLoading;
    /**
     * Read by getTargetActor, getTargetInfo and getSelected, and written only by setTargetActor.
     */
    private Actor2 targetActor;
    /**
     * These timers start at 0. cooldownTime is also reached as the shared cooldown, and
     * slowdownTime as the personal cooldown.
     */
    private float stunTime;
    private float guildTime;
    private float slowdownTime;
    private float cooldownTime;
    private float freezeTime;
    private Progress pendingProgress;
    /**
     * Also returned by getGlobalCooldown and getSharedCooldownTimer.
     */
    private Progress castProgress;
    /**
     * Also returned by getTargetedCooldown and getPersonalCooldownTimer.
     */
    private Progress channelProgress;
    /**
     * Created at declaration, so it exists before the constructor body runs; the sets and lists
     * below are built the same way.
     */
    private final IntSet decorations = new IntSet();
    /**
     * price and initialPrice back the pet cooldown getters, and time and initialTime back the
     * mount cooldown getters.
     */
    private float price;
    private float initialPrice;
    private float time;
    private float initialTime;
    private int title;
    /**
     * attackSpeed and initialAttackSpeed back getAttackCooldownRemaining and getAttackCooldownMax.
     */
    private float attackSpeed;
    private float initialAttackSpeed;
    private boolean purchasePending;
    private final IntSet flaggedIds = new IntSet();
    private final IntSet completedIds = new IntSet();
    private final IntSet unlockedQuestIds = new IntSet();
    private final IntSet unlockedNpcIds = new IntSet();
    /**
     * A java.util list rather than a libGDX Array, handed out live by getModerationResults.
     */
    private final List<String> moderationResults = new ArrayList<>();
    private final LongArray removalQueue = new LongArray();
    private int currentDuration;
    /**
     * Follow modes for the room; construction picks NO_FOLLOW, and only setFollowMode changes it.
     */
    public enum FollowMode {
        NO_FOLLOW,
        FOLLOW_TARGET,
        FOLLOW_FRIENDLY_TARGET,
    }

    // -----------------------------------------------------------------------

    /**
     * Builds the room state from the initial HouseInfo; the host is the local character.
     */
    public GameRoom(RequestProto.HouseInfo houseInfo, int index, Actor2 host) {
        // Taken from the index argument, not from HouseInfo.
        this.roomId = index;
        // Chained assignment: origin and targetPos start as one Position reference.
        this.origin = this.targetPos = houseInfo.getDetail();
        this.startTime = houseInfo.getStartTime();
        this.gold = houseInfo.getEndTime();
        // Must be assigned before the new-character check further down, which reads it.
        this.tickTime = houseInfo.getUpdateTime();

        moveAccumulator = new MoveAccumulator();
        actors = new LongMap<>();
        // host must be non-null, because its timestamp is read here to key it in actors.
        actors.put(host.getTimestamp(), host);
        // The cast throws ClassCastException unless host is a Character; after it, actors and
        // character refer to the same object.
        character = (Character) host;
        transitions = new LongMap<>();
        walkers = new LongMap<>();
        steps = new LongMap<>();
        // maxPlayers comes from the revision field.
        maxPlayers = houseInfo.getRevision();
        tokens = new Token.TokenArray();
        counterTokens = new CounterToken.CounterTokenArray();
        cooldowns = new Array<>();
        flightPool = new Flight.FlightPool();
        scoredItemPool = new ScoredItem.ScoredItemPool();
        timedItemPool = new TimedItem.TimedItemPool();
        // experience comes from the time-limit field.
        experience = houseInfo.getTimeLimit();
        statTokens = new StatToken.StatTokenArray();
        flaggedTokens = new FlaggedToken.FlaggedTokenArray();
        tileIdMap = new ObjectMap<>();
        positions = new ObjectSet<>();
        positionProps = new ObjectMap<>();
        itemLists = new ObjectMap<>();
        transitions2 = new ObjectMap<>();
        labels = new ObjectMap<>();
        particles = new ParticleManager();
        floats = new ObjectFloatMap<>();
        notifications = new Array<>();
        conditionTrackers = new ObjectMap<>();
        measurements = new VersionedIntMap<>();

        questStatuses = new IntMap<>();
        // Quest statuses are keyed by quest id; IntMap.put replaces, so a repeated id keeps the
        // last status.
        for (QuestProto.Quest.QuestStatus status : houseInfo.getCursor().getStatusesList()) {
            questStatuses.put(status.getQuestId(), status);
        }

        visibleIds = new IntSet();
        // Limits ids are added to an IntSet, so duplicates collapse.
        for (int id : houseInfo.getLimits().getIdList()) {
            visibleIds.add(id);
        }

        enabledIds = new IntSet();
        for (int id : houseInfo.getLimits().getHiddenIdsList()) {
            enabledIds.add(id);
        }

        deadIds = new IntSet();
        // Each addon entry contributes only its colour index.
        for (OutfitProto.AddonList.AddonEntry addonEntry : houseInfo.getPoints().getAddonsList()) {
            deadIds.add(addonEntry.getColorIndex());
        }

        points = new IntMap<>();
        // Each point is keyed by its getValue result.
        for (CreatureProto.Series.Point point : houseInfo.getSnapshot().getPointsList()) {
            points.put(point.getValue(), point);
        }

        objectData = new GameObjectData();
        this.turnCount = houseInfo.getCount();
        this.walkerPool = new Walker.WalkerPool();
        viewpoint = new Viewpoint();

        slotToggles = new SlotToggle();
        // Inventory items are keyed by their second field.
        for (InventoryProto.Item item : houseInfo.getInventory().getItemsList()) {
            slotToggles.put(item.getSecond(), item);
        }

        altToggles = new SlotToggle();
        for (InventoryProto.Item equipItem : houseInfo.getEquipment().getItemsList()) {
            altToggles.put(equipItem.getSecond(), equipItem);
        }

        equipmentEffects = new ObjectMap<>();
        for (InventoryProto.Item item2 : houseInfo.getCounters().getItemsList()) {
            // Each counter item is wrapped in an EffectHandle and keyed by the handle's category.
            EffectHandle handle = new EffectHandle(item2);
            equipmentEffects.put(handle.getCategory(), handle);
        }

        ignoredIds = new IntSet();
        // Quota locked ids go into the set exposed as getMounts.
        for (int id : houseInfo.getQuota().getLockedIdsList()) {
            ignoredIds.add(id);
        }

        pendingToggles = new SlotToggle();
        // LevelState receives the whole HouseInfo rather than single fields.
        this.levelState = new LevelState(houseInfo);
        contentIndex = new ContentIndex();
        this.followMode = FollowMode.NO_FOLLOW;
        // The header becomes the initial toggles; setToggles can replace it.
        toggles = houseInfo.getHeader();
        turnState = new TurnState();
        tradeSession = new TradeSession();
        wallet = new XpTracker();
        // The balance comes from the coins field and the pending amount from the offset field.
        wallet.setBalance(houseInfo.getCoins());
        wallet.setPending(houseInfo.getOffset());
        // ActionContext is built from the HouseInfo settings; these are not the SettingsProto
        // settings field of this class.
        actionContext = new ActionContext(houseInfo.getSettings());
        directionQueue = new Queue<>();
        timestamps = new LongArray();
        // Juror ids are copied one by one into the LongArray.
        for (CreatureProto.Range.Juror juror : houseInfo.getRange().getJurorsList()) {
            timestamps.add(juror.getId());
        }
        // Sorts in ascending order, so ids 9, 3, 5 become 3, 5, 9.
        timestamps.sort();
        navigation = new NavigationState();
        blinkTypes = new ObjectMap<>();
        // Built from the owned-house and bid-house lists.
        effectProfile = new EffectProfile(houseInfo.getOwnedHousesList(), houseInfo.getBidHousesList());
        // Built from the bid house id and the owned house id.
        gridState = new GridState(houseInfo.getBidHouseId(), houseInfo.getOwnsHouseId());
        bounceSpreads = new Array<>();
        expoDrops = new Array<>();
        panelLayout = new PanelLayout();
        messages = new Array<>();
        nextTickTime = houseInfo.getTotal();
        // A new character (level 1, no ticks yet) picks clothing first, unless it is a moderator
        Actor2 hostActor = character;
        // hostActor is the character that was just cast, and its role is compared against the
        // MODERATOR clan constant.
        boolean moderator = hostActor != null && hostActor.getRole() == ClanProto.ClanInfo.Clan.MODERATOR;
        // Both conditions must hold: level 1 with tickTime 0 counts as new, while level 2, or
        // level 1 with tickTime 5, does not.
        boolean newCharacter = character != null && character.getLevel() == 1 && tickTime == 0L;
        // Level 1, tickTime 0 and not a moderator gives SELECTING_CLOTHING; the same character as
        // a moderator gives NONE, as does any character that is not new.
        this.playerState = newCharacter && !moderator
                ? PlayerState.SELECTING_CLOTHING
                : PlayerState.NONE;
        // roleType comes from the status2 field and is final.
        roleType = houseInfo.getStatus2();
        actionData = new ActionData();

        weatherTypes = new IntMap<>();
        // A region listed twice keeps the weather type read last.
        for (ReferralProto.RegionWeather regionWeather : houseInfo.getEventList()) {
            weatherTypes.put(regionWeather.getRegionId(), regionWeather.getWeatherType());
        }

        blended = new BlendedState();
        widgetFlags = new WidgetFlags();
        // ClaimSet and SkillSet both read the whole HouseInfo.
        claimSet = new ClaimSet(houseInfo);
        slotTimer = new SlotTimer();
        skillSet = new SkillSet(houseInfo);
        intFloats = new IntFloatMap();
        records = new Array<>();
        toggle = new Toggle();
        // Final, so getTickSize returns the HouseInfo value for the room's whole lifetime.
        tickSize = houseInfo.getTickSize();
        timeline = new TimelineState();
        cooldownMap = new IntIntMap();
        skipIds = new IntSet();
        // Tag ids go into the set exposed as getMapChanges.
        for (int id : houseInfo.getTagList()) {
            skipIds.add(id);
        }
        edges = new EdgeEndpoints();
        // speedScale starts at 1.0, while the other float fields such as speedBoost, zoom and
        // clock start at Java's default of 0.
        this.speedScale = 1.0f;
    }

    // -----------------------------------------------------------------------

    public LevelState getLevelState() { return levelState; }

    public long getLastActionTime() { return lastActionTime; }

    public ShopProto.PriceList getPriceList() { return priceList; }

    /**
     * Writes bankShop, which getPendingBankRequest reads back.
     */
    public void setPendingBankRequest(ShopProto.BankShop value) { bankShop = value; }

    public void setScore(int value) { score = value; }

    public SyncProto.ItemSlot getPendingItemSlot() { return slot; }

    public int getRound() { return round; }

    public RequestProto.ChatRequest.SendResult getMailbox() { return sendResult; }

    public void setPendingBlacksmithRequest(ShopProto.BlacksmithShop value) { blacksmithShop = value; }

    public void setVolume(float value) { volume = value; }

    /**
     * Returns the live map, not a copy, so entries put through it stay in the room.
     */
    public LongMap<StepProgress> getStepProgressMap() { return steps; }

    public RequestProto.AddFriend getPendingAddFriend() { return addFriend; }

    public NavProto.Position getTargetPos() { return targetPos; }

    public void setPendingEquipRequest(ShopProto.Span value) { span = value; }

    public void setComboCount(int value) { comboCount = value; }

    public LongMap<Transition> getTransitions() { return transitions; }

    public SettingsProto.Settings getSettings() { return settings; }

    public XpTracker getWallet() { return wallet; }

    public void setCatalog(ShopProto.Catalog value) { catalog = value; }

    public void setPriceList(ShopProto.PriceList value) { priceList = value; }

    /**
     * Returns the live actor map, which includes the host actor.
     */
    public LongMap<Actor2> getEntities() { return actors; }

    /**
     * Returns slotToggles, which the constructor filled from the HouseInfo inventory.
     */
    public SlotToggle getBackpack() { return slotToggles; }

    /**
     * Returns ignoredIds, which the constructor filled from the quota locked-id list.
     */
    public IntSet getMounts() { return ignoredIds; }

    public void setKick(RequestProto.Kick value) { kick = value; }

    public void setMailbox(RequestProto.ChatRequest.SendResult value) { sendResult = value; }

    public RequestProto.Response getServerResponse() { return response; }

    public RequestProto.MailRequest.Status getMailStatus() { return mailStatus; }

    public int getTurnCount() { return turnCount; }

    public void setMarketShop(ShopProto.MarketShop value) { marketShop = value; }

    public void setTargetPos(NavProto.Position value) { targetPos = value; }

    public ShopProto.BankShop getPendingBankRequest() { return bankShop; }

    public NavProto.Position getFocusedPosition() { return selectedPosition; }

    public ShortDelay getPassiveExhaustion() { return shortDelay; }

    /**
     * Writes counter, which getPendingMountRequest reads back.
     */
    public void setPendingMountRequest(ShopProto.Counter value) { counter = value; }

    public void setTurnCount(int value) { turnCount = value; }

    public ShopProto.BlacksmithShop getPendingBlacksmithRequest() { return blacksmithShop; }

    public int getMaxPlayers() { return maxPlayers; }

    public ActionData getActionData() { return actionData; }

    public void setExpansion(StorageProto.Expansion value) { expansion = value; }

    public void setPassiveExhaustion(ShortDelay value) { shortDelay = value; }

    public ShopProto.Span getPendingEquipRequest() { return span; }

    /**
     * Returns skipIds, filled from the HouseInfo tag list.
     */
    public IntSet getMapChanges() { return skipIds; }

    public InventoryProto2.Setting getPendingNameColor() { return setting; }

    public void setNotice(MessageTypes.Notice value) { notice = value; }

    /**
     * Writes the InventoryProto2.Setting field that getPendingNameColor reads.
     */
    public void setPendingNameColor(InventoryProto2.Setting value) { setting = value; }

    public ShopProto.Catalog getCatalog() { return catalog; }

    /**
     * Returns measurements, the VersionedIntMap created empty in the constructor.
     */
    public VersionedIntMap<MessageTypes.Measurement3> getMapEvents() { return measurements; }

    public FollowRequest getWalkRequest() { return followRequest; }

    public void setPendingFastPass(RequestProto.BlankMessage value) { blankMessage = value; }

    public void setWalkRequest(FollowRequest value) { followRequest = value; }

    public RequestProto.Kick getKick() { return kick; }

    public int getRoomId() { return roomId; }

    /**
     * Returns directionQueue, which starts empty.
     */
    public Queue<NavProto.Heading.Direction> getPathQueue() { return directionQueue; }

    /**
     * Writes textMessage; getPendingRemoveFriend reads it back. setRemoveFriend writes a different
     * field.
     */
    public void setPendingRemoveFriend(RequestProto.TextMessage value) { textMessage = value; }

    public void setTileIds(TileIdsProto.TileIds value) { tileIds = value; }

    public ShopProto.MarketShop getMarketShop() { return marketShop; }

    public ObjectMap<NavProto.Position, MessageTypes.ItemList3> getItemLists() { return itemLists; }

    public Viewpoint getViewpoint() { return viewpoint; }
    /**
     * The Party is created at declaration and is final, so this never returns null.
     */
    public Party getParty() { return party; }

    public void setPendingConfig(SyncProto.Config value) { config = value; }

    /**
     * One of two ways fadeLevel is exposed to writers; setIntensity is the only setter.
     */
    public void setIntensity(float value) { fadeLevel = value; }

    public ShopProto.Counter getPendingMountRequest() { return counter; }

    public ObjectMap<NavProto.Position, Transition2> getTransitions2() { return transitions2; }

    public TileIdsProto.TileIds getTileIds() { return tileIds; }

    public void setWithdrawal(StorageProto.Withdrawal value) { withdrawal = value; }

    public void setTargetZoom(float value) { targetZoom = value; }

    public StorageProto.Expansion getExpansion() { return expansion; }

    public MessageTypes.Banner getBanner() { return banner; }

    public ObjectMap<NavProto.Position, ObjectMap<String, String>> getPositionProps() { return positionProps; }

    public void setReceipt(MessageTypes.Receipt value) { receipt = value; }

    public void setPanY(float value) { panY = value; }

    public MessageTypes.Notice getNotice() { return notice; }

    /**
     * Returns the NavigationState created empty in the constructor.
     */
    public NavigationState getMarket() { return navigation; }

    public ObjectMap<NavProto.Position, TileIdsProto.TileIds> getTileIdMap() { return tileIdMap; }

    public void setTradeOffer(RequestProto.TradeRequest.Offer value) { tradeOffer = value; }

    /**
     * The only way to leave the phase chosen at construction.
     */
    public void setPhase(PlayerState value) { playerState = value; }

    public RequestProto.BlankMessage getPendingFastPass() { return blankMessage; }

    public RequestProto.Toggles getToggles() { return toggles; }

    public float getIntensity() { return fadeLevel; }

    public void setAck(StorageProto.Ack value) { ack = value; }

    public void setPendingOptions(SyncProto.Options value) { options = value; }

    public RequestProto.TextMessage getPendingRemoveFriend() { return textMessage; }

    public CommandProto.RoleInfo.RoleType getRoleType() { return roleType; }

    public float getTargetZoom() { return targetZoom; }

    public void setEnding(boolean value) { ending = value; }

    public ActionContext getActionContext() { return actionContext; }

    public Array<String> getMessages() { return messages; }
    /**
     * A separate array from getMessages; nothing here moves entries between the two.
     */
    public Array<String> getPendingMessages() { return pendingMessages; }

    public float getPanY() { return panY; }

    public void setDeposit(StorageProto.Deposit value) { deposit = value; }

    public Token.TokenArray getTokens() { return tokens; }

    public float getZoom() { return zoom; }

    public TradeSession getTradeSession() { return tradeSession; }

    public void setPaused(boolean value) { paused = value; }

    public Array<Cooldown> getCooldowns() { return cooldowns; }

    /**
     * Returns the set of addon colour indexes filled in the constructor.
     */
    public IntSet getAddons() { return deadIds; }

    public PlayerState getPhase() { return playerState; }

    public void setPendingEnhanceRequest(ShopProto.ActionRequest value) { actionRequest = value; }

    public SyncProto.Config getPendingConfig() { return config; }

    public LongMap<Walker.WalkerPool> getWalkers() { return walkers; }

    /**
     * Returns the value seeded from the HouseInfo end-time field or last set by setGold.
     */
    public long getGold() { return gold; }
    public void setGold(long value) { gold = value; }

    /**
     * There is no getTickTime; getElapsedTime reads this value back.
     */
    public void setTickTime(long value) { tickTime = value; }

    public StorageProto.Withdrawal getWithdrawal() { return withdrawal; }

    public InventoryProto2.StorageRecord getPendingStorage() { return storageRecord; }

    public ObjectFloatMap<NavProto.Position> getFloats() { return floats; }

    public void setFollowMode(FollowMode value) { followMode = value; }

    public MessageTypes.Receipt getReceipt() { return receipt; }

    /**
     * Returns speedBoost.
     */
    public float getSpeedBoostTime() { return speedBoost; }

    public ObjectMap<Session.ButtonInterface.ButtonId, Session.BlinkSettings.BlinkType> getButtonBlinks() { return blinkTypes; }

    public void setViewState(ViewState value) { viewState = value; }

    public ObjectSet<NavProto.Position> getPositions() { return positions; }

    public TitleEntry getNpcGoldExhaustion() { return titleEntry; }

    public SyncProto.Options getPendingOptions() { return options; }

    public void setSegment(RequestProto.Segment value) { segment = value; }

    public RequestProto.TradeRequest.Offer getTradeOffer() { return tradeOffer; }

    public ShopProto.Restock getPendingClearRequest() { return restock; }

    public BlendedState getWeatherBlend() { return blended; }

    /**
     * experience is not final: it starts from the HouseInfo and can be replaced here.
     */
    public void setExperience(long value) { experience = value; }

    public Array<BounceSpread> getBounceSpreads() { return bounceSpreads; }

    /**
     * Returns visibleIds, filled from the limits id list.
     */
    public IntSet getSpells() { return visibleIds; }

    /**
     * The room clock in seconds; MeterAnimator advances it each frame and the renderers animate
     * by it.
     */
    public void addElapsedTime(float value) { clock += value; }

    public void setLastTick(long value) { lastTick = value; }

    public IntMap<WeatherProto.Weather.WeatherType> getWeatherTypes() { return weatherTypes; }

    public StorageProto.Ack getAck() { return ack; }

    public ActionBuilder getActionBuilder() { return actionBuilder; }

    public boolean isLocked() { return locked; }

    public void setLastActionTime(long value) { lastActionTime = value; }

    public RequestProto.Ping getPing() { return ping; }

    public ObjectMap<NavProto.Position, FadingLabel> getLabels() { return labels; }

    public ClaimSet getClaims() { return claimSet; }

    public boolean isReady() { return ready; }

    public void setRound(int value) { round = value; }

    /**
     * Returns enabledIds, filled from the limits hidden-id list.
     */
    public IntSet getOutfits() { return enabledIds; }

    public float getClock() { return clock; }

    /**
     * Same value as getClock; the clock getters differ only in name.
     */
    public float clock() { return clock; }

    public float getClockValue() { return clock; }

    public float getAnimationTime() { return clock; }

    public Alert getAlert() { return alert; }

    public boolean isStarted() { return started; }

    public void setPendingAddFriend(RequestProto.AddFriend value) { addFriend = value; }

    /**
     * Returns the MediumDelay written by setAggressiveExhaustion.
     */
    public MediumDelay getAggressiveExhaustion() { return mediumDelay; }

    /**
     * Returns the category-keyed EffectHandle map built from the HouseInfo counters.
     */
    public ObjectMap<EquipmentSlot, EffectHandle> getEquipment() { return equipmentEffects; }

    public float getCameraX() { return cameraX; }

    public boolean isEnding() { return ending; }

    public void setSettings(SettingsProto.Settings value) { settings = value; }

    public float getCameraY() { return cameraY; }

    public StorageProto.Deposit getDeposit() { return deposit; }

    public float getCameraZoom() { return cameraZoom; }

    public boolean isPaused() { return paused; }

    public void setMailStatus(RequestProto.MailRequest.Status value) { mailStatus = value; }

    /**
     * Returns speedScale, which is 1.0 until setMoveSpeed changes it.
     */
    public float getMoveSpeed() { return speedScale; }

    public ShopProto.ActionRequest getPendingEnhanceRequest() { return actionRequest; }

    public Walker.WalkerPool getWalkerPool() { return walkerPool; }

    public boolean isHidden() { return hidden; }

    public void setFocusedPosition(NavProto.Position value) { selectedPosition = value; }

    public Array<Notification> getNotifications() { return notifications; }

    /**
     * Returns intFloats, which starts empty.
     */
    public IntFloatMap getCooldownTimers() { return intFloats; }

    public float getPanX() { return panX; }

    public void setPing(RequestProto.Ping value) { ping = value; }

    public void setMaxPlayers(int value) { maxPlayers = value; }

    public Array<RequestProto.Record> getMessageHistory() { return records; }

    /**
     * Returns tickTime, the value seeded from the HouseInfo update time.
     */
    public long getElapsedTime() { return tickTime; }

    /**
     * Returns the points map keyed by point value.
     */
    public IntMap<CreatureProto.Series.Point> getPets() { return points; }

    public void setAggressiveExhaustion(MediumDelay value) { mediumDelay = value; }

    public void setBanner(MessageTypes.Banner value) { banner = value; }

    public EdgeEndpoints getEdgeEndpoints() { return edges; }

    public CounterToken.CounterTokenArray getCounterTokens() { return counterTokens; }

    /**
     * Returns the ExpoDropAnimation array.
     */
    public Array<ExpoDropAnimation> getAnimations() { return expoDrops; }

    public void setCameraY(float value) { cameraY = value; }

    public void setToggles(RequestProto.Toggles value) { toggles = value; }

    /**
     * Returns altToggles, filled from the HouseInfo equipment.
     */
    public SlotToggle getStorage() { return altToggles; }

    public int getTickSize() { return tickSize; }

    /**
     * Returns the same object that the constructor placed in actors under its timestamp.
     */
    public Character getPlayer() { return character; }
    /**
     * The id of the player's own actor, the key it has in the actors map.
     */
    public long getPlayerId() { return character.getTimestamp(); }

    public void setMoveSpeed(float value) { speedScale = value; }

    public void setZoom(float value) { zoom = value; }

    /**
     * Returns pendingToggles, which starts empty.
     */
    public SlotToggle getLoot() { return pendingToggles; }

    public ScoredItem.ScoredItemPool getScoredItems() { return scoredItemPool; }

    public ObjectMap<ConditionProto.Condition2.ConditionType, ProgressTracker> getConditions() { return conditionTrackers; }

    public void setLocked(boolean value) { locked = value; }

    /**
     * Stores the flag as given; isHidden reads it back.
     */
    public void setHidden(boolean value) { hidden = value; }

    public EffectProfile getEffectProfile() { return effectProfile; }

    public TimedItem.TimedItemPool getTimedItems() { return timedItemPool; }

    public long getStartTime() { return startTime; }

    public void setPendingPetEvolveRequest(ShopProto.PairMessage value) { pairMessage = value; }

    public void setPendingStorage(InventoryProto2.StorageRecord value) { storageRecord = value; }

    public ShopProto.PairMessage getPendingPetEvolveRequest() { return pairMessage; }

    public FollowMode getFollowMode() { return followMode; }

    /**
     * Returns origin, not targetPos; the two start equal but are set separately.
     */
    public NavProto.Position getPosition() { return origin; }

    public void setDiscount(ShopProto.Discount value) { discount = value; }

    public void setSpeedBoostTime(float value) { speedBoost = value; }

    public ShopProto.Discount getDiscount() { return discount; }

    public ViewState getViewState() { return viewState; }

    public WidgetFlags getWidgetFlags() { return widgetFlags; }

    public void setPurchase(ShopProto.Purchase value) { purchase = value; }

    public void setNpcGoldExhaustion(TitleEntry value) { titleEntry = value; }

    public ShopProto.Purchase getPurchase() { return purchase; }

    public ParticleManager getParticles() { return particles; }

    public Flight.FlightPool getFlights() { return flightPool; }

    public void setPendingAddonRequest(ShopProto.Sample value) { sample = value; }

    public void setPendingClearRequest(ShopProto.Restock value) { restock = value; }

    public ShopProto.Sample getPendingAddonRequest() { return sample; }

    public TurnState getTurnState() { return turnState; }

    public FlaggedToken.FlaggedTokenArray getFlaggedTokens() { return flaggedTokens; }

    public void setTaskState(TaskProto.Task.TaskState value) { taskState = value; }

    public void setActionBuilder(ActionBuilder value) { actionBuilder = value; }

    public TaskProto.Task.TaskState getTaskState() { return taskState; }

    public RequestProto.Segment getSegment() { return segment; }

    public IntMap<QuestProto.Quest.QuestStatus> getQuestStatuses() { return questStatuses; }

    public void setChatChannel(RequestProto.ChatRequest.Channel value) { chatChannel = value; }

    /**
     * Replaces the stored alert; getAlert returns the latest one.
     */
    public void showAlert(Alert value) { alert = value; }

    public MoveAccumulator getMoveAccumulator() { return moveAccumulator; }

    public long getExperience() { return experience; }

    public RequestProto.Invite getInvite() { return invite; }

    public void setRemoveFriend(RequestProto.RemoveFriend value) { removeFriend = value; }

    public void setCameraX(float value) { cameraX = value; }

    /**
     * Returns the Toggle object.
     */
    public Toggle getOverlay() { return toggle; }

    public GameObjectData getGameObjectData() { return objectData; }

    public PanelLayout getPanelLayout() { return panelLayout; }

    public void setCapacity(StorageProto.Capacity value) { capacity = value; }

    public void setCameraZoom(float value) { cameraZoom = value; }

    public RequestProto.ChatRequest.Channel getChatChannel() { return chatChannel; }

    public StatToken.StatTokenArray getStatTokens() { return statTokens; }

    public long getNextTickTime() { return nextTickTime; }

    public void setBag(StorageProto.Bag value) { bag = value; }

    public void setPanX(float value) { panX = value; }

    public RequestProto.RemoveFriend getRemoveFriend() { return removeFriend; }

    public ContentIndex getContentIndex() { return contentIndex; }

    public boolean isFinished() { return finished; }

    public void setSummary(StorageProto.Summary value) { summary = value; }

    /**
     * Replaces character only; the actors map keeps the old host entry.
     */
    public void setPlayer(Character value) { character = value; }

    public SkillSet getSkillSet() { return skillSet; }

    public GridState getGridState() { return gridState; }

    public ReasonProto.Reason getReason() { return reason; }

    /**
     * Writes transfer, the SyncProto.ItemTransfer that getPendingSetting returns.
     */
    public void setPendingSetting(SyncProto.ItemTransfer value) { transfer = value; }

    /**
     * Writes origin, the field getPosition reads.
     */
    public void setPosition(NavProto.Position value) { origin = value; }

    public StorageProto.Capacity getCapacity() { return capacity; }

    /**
     * Returns the sorted juror id array, the same one getSpellIds returns.
     */
    public LongArray getRecentEntries() { return timestamps; }

    public int getScore() { return score; }

    public void setPendingItemSlot(SyncProto.ItemSlot value) { slot = value; }

    public void setInvite(RequestProto.Invite value) { invite = value; }

    public StorageProto.Bag getBag() { return bag; }

    public long getLastTick() { return lastTick; }

    public TimelineState getTimelineState() { return timeline; }

    public void setReady(boolean value) { ready = value; }

    public void setNextTickTime(long value) { nextTickTime = value; }

    public StorageProto.Summary getSummary() { return summary; }

    public SlotTimer getSlotTimer() { return slotTimer; }

    public float getVolume() { return volume; }

    public void setStarted(boolean value) { started = value; }

    public void setFinished(boolean value) { finished = value; }

    public SyncProto.ItemTransfer getPendingSetting() { return transfer; }

    /**
     * Returns cooldownMap, an IntIntMap that starts empty.
     */
    public IntIntMap getLastSelectedAddons() { return cooldownMap; }

    public int getComboCount() { return comboCount; }

    public void setServerResponse(RequestProto.Response value) { response = value; }

    /**
     * reason is also written by setPendingLogout and sendReason and read by getPendingLogout, so
     * all five names share one value.
     */
    public void setReason(ReasonProto.Reason value) { reason = value; }
    public SyncProto.Record getPendingRecord() { return pendingRecord; }
    public void setPendingRecord(SyncProto.Record value) { pendingRecord = value; }
    public InventoryProto2.SingleFieldMessage getPendingSingleMessage() { return pendingSingleMessage; }
    public void setPendingSingleMessage(InventoryProto2.SingleFieldMessage value) { pendingSingleMessage = value; }
    // The item use request sent last (ItemEquipper); the use result clears it.
    public InventoryProto2.SingleFieldMessage getPendingUse() { return pendingSingleMessage; }
    /**
     * Writes the same field as setPendingSingleMessage, so a pending use and a pending single
     * message cannot both be held.
     */
    public void setPendingUse(InventoryProto2.SingleFieldMessage value) { pendingSingleMessage = value; }
    public InventoryProto2.TypedValue getPendingLightChange() { return pendingLightChange; }
    public void setPendingLightChange(InventoryProto2.TypedValue value) { pendingLightChange = value; }
    public InventoryProto2.Discount getPendingPetName() { return pendingPetName; }
    public void setPendingPetName(InventoryProto2.Discount value) { pendingPetName = value; }
    public InventoryProto2.CouponUsage getPendingCoupon() { return pendingCoupon; }
    public void setPendingCoupon(InventoryProto2.CouponUsage value) { pendingCoupon = value; }
    public SyncProto.PairMessage getPendingPair() { return pendingPair; }
    public void setPendingPair(SyncProto.PairMessage value) { pendingPair = value; }
    public ShopProto.Counter2 getPendingOutfitRequest() { return pendingOutfitRequest; }
    public void setPendingOutfitRequest(ShopProto.Counter2 value) { pendingOutfitRequest = value; }
    public ShopProto.Window getPendingPetRequest() { return pendingPetRequest; }
    public void setPendingPetRequest(ShopProto.Window value) { pendingPetRequest = value; }
    public ShopProto.DecorationRequest getPendingDecorationRequest() { return pendingDecorationRequest; }
    public void setPendingDecorationRequest(ShopProto.DecorationRequest value) { pendingDecorationRequest = value; }
    public ShopProto.EventRecord getPendingUpgradeRequest() { return pendingUpgradeRequest; }
    public void setPendingUpgradeRequest(ShopProto.EventRecord value) { pendingUpgradeRequest = value; }
    public ShopProto.Span2 getPendingSellRequest() { return pendingSellRequest; }
    public void setPendingSellRequest(ShopProto.Span2 value) { pendingSellRequest = value; }
    public boolean isBankChanged() { return bankChanged; }
    public void setBankChanged(boolean value) { bankChanged = value; }
    public RequestProto.AddIgnoredPlayer getPendingAddIgnored() { return pendingAddIgnored; }
    public void setPendingAddIgnored(RequestProto.AddIgnoredPlayer value) { pendingAddIgnored = value; }
    public RequestProto.RemoveIgnoredPlayer getPendingRemoveIgnored() { return pendingRemoveIgnored; }
    public void setPendingRemoveIgnored(RequestProto.RemoveIgnoredPlayer value) { pendingRemoveIgnored = value; }
    public RequestProto.CountResult getPendingQuestHelp() { return pendingQuestHelp; }
    public void setPendingQuestHelp(RequestProto.CountResult value) { pendingQuestHelp = value; }
    public RequestProto.Envelope.Attributes getPendingMail() { return pendingMail; }
    public void setPendingMail(RequestProto.Envelope.Attributes value) { pendingMail = value; }
    public RequestProto.Envelope.Item getPendingMailCancel() { return pendingMailCancel; }
    public void setPendingMailCancel(RequestProto.Envelope.Item value) { pendingMailCancel = value; }
    public RequestProto.StatusReply3 getFriendList() { return friendList; }
    public void setFriendList(RequestProto.StatusReply3 value) { friendList = value; }
    public String getLogoutReason() { return logoutReason; }
    /**
     * A plain string kept apart from the reason field that getPendingLogout reads.
     */
    public void setLogoutReason(String value) { logoutReason = value; }
    // The pending logout is the reason the game ends with (GameScreen leaves on it).
    public ReasonProto.Reason getPendingLogout() { return reason; }
    /**
     * Shares the reason field with setReason and sendReason.
     */
    public void setPendingLogout(ReasonProto.Reason value) { reason = value; }
    public long getReputationCoins() { return reputationCoins; }
    public void setReputationCoins(long value) { reputationCoins = value; }
    public boolean isMarketLoading() { return marketLoading; }
    public void setMarketLoading(boolean value) { marketLoading = value; }
    public Actor2 getTargetActor() { return targetActor; }
    /**
     * The only writer of targetActor; getTargetInfo and getSelected see the change at once.
     */
    public void setTargetActor(Actor2 value) { targetActor = value; }
    public float getStunTime() { return stunTime; }
    public void setStunTime(float value) { stunTime = value; }
    public float getGuildTime() { return guildTime; }
    public void setGuildTime(float value) { guildTime = value; }
    public float getSlowdownTime() { return slowdownTime; }
    public void setSlowdownTime(float value) { slowdownTime = value; }
    public float getCooldownTime() { return cooldownTime; }
    /**
     * Also written by startGlobalCooldown.
     */
    public void setCooldownTime(float value) { cooldownTime = value; }
    public float getFreezeTime() { return freezeTime; }
    public void setFreezeTime(float value) { freezeTime = value; }
    public Progress getPendingProgress() { return pendingProgress; }
    public void setPendingProgress(Progress value) { pendingProgress = value; }
    public Progress getCastProgress() { return castProgress; }
    /**
     * Also read as the global and shared cooldown.
     */
    public void setCastProgress(Progress value) { castProgress = value; }
    public Progress getChannelProgress() { return channelProgress; }
    public void setChannelProgress(Progress value) { channelProgress = value; }
    /**
     * Live IntSet created at declaration.
     */
    public IntSet getDecorations() { return decorations; }
    public float getPrice() { return price; }
    /**
     * price is also read as the remaining pet cooldown.
     */
    public void setPrice(float value) { price = value; }
    public float getInitialPrice() { return initialPrice; }
    /**
     * initialPrice is also read as the full pet cooldown.
     */
    public void setInitialPrice(float value) { initialPrice = value; }
    public float getTime() { return time; }
    /**
     * time is also read as the remaining mount cooldown.
     */
    public void setTime(float value) { time = value; }
    public float getInitialTime() { return initialTime; }
    public void setInitialTime(float value) { initialTime = value; }
    public int getTitle() { return title; }
    public void setTitle(int value) { title = value; }
    public float getAttackSpeed() { return attackSpeed; }
    /**
     * attackSpeed is also read as the remaining attack cooldown.
     */
    public void setAttackSpeed(float value) { attackSpeed = value; }
    public float getInitialAttackSpeed() { return initialAttackSpeed; }
    public void setInitialAttackSpeed(float value) { initialAttackSpeed = value; }
    public boolean isPurchasePending() { return purchasePending; }
    public void setPurchasePending(boolean value) { purchasePending = value; }
    public IntSet getFlaggedIds() { return flaggedIds; }
    public IntSet getCompletedIds() { return completedIds; }
    public IntSet getUnlockedQuestIds() { return unlockedQuestIds; }
    public IntSet getUnlockedNpcIds() { return unlockedNpcIds; }
    public List<String> getModerationResults() { return moderationResults; }
    /**
     * Live LongArray created at declaration; entries are added and removed only by callers.
     */
    public LongArray getRemovalQueue() { return removalQueue; }
    public int getCurrentDuration() { return currentDuration; }
    public void setCurrentDuration(int value) { currentDuration = value; }

    // The dialogue fade (intensity) is what darkens the screen behind a dialogue.
    public float getDarkness() { return fadeLevel; }

    /**
     * Same value as getIntensity and getDarkness.
     */
    public float getFadeAmount() { return fadeLevel; }

    /**
     * The ambient light multiplier held in the move speed, as eased so far toward the map's (see
     * WorldTicker.lerpSpeed).
     */
    public float getTimeScale() { return speedScale; }

    /**
     * getPlayerInfo, getPlayerStats, getStats and getSubscription all return the same character
     * field as getPlayer.
     */
    public Character getPlayerInfo() { return character; }

    public Character getPlayerStats() { return character; }

    public Character getStats() { return character; }

    public Character getSubscription() { return character; }

    /**
     * Same field as getTargetActor.
     */
    public Actor2 getTargetInfo() { return targetActor; }

    public Actor2 getSelected() { return targetActor; }

    /**
     * Same BlendedState as getWeatherBlend.
     */
    public BlendedState getWeather() { return blended; }

    /**
     * Returns the walkers map, the same one getWalkers returns.
     */
    public LongMap<Walker.WalkerPool> getPendingMoves() { return walkers; }

    /**
     * Writes pendingMail, the same field setPendingMail writes.
     */
    public void setMailDraft(RequestProto.Envelope.Attributes value) { pendingMail = value; }

    /**
     * Only stores the reason in the shared field; it sends nothing itself.
     */
    public void sendReason(ReasonProto.Reason value) { reason = value; }

    // The screen insets the game screen pads the HUD with: the left one is kept in score.
    public int getLeftPadding() { return score; }

    /**
     * getLeftPadding, getLeftInset and getPadding all return score, so setScore changes all three.
     */
    public int getLeftInset() { return score; }

    public int getPadding() { return score; }

    /**
     * Starts at 0 and is written only by setLives.
     */
    private int rightPadding;

    public int getRightPadding() { return rightPadding; }

    public int getRightInset() { return rightPadding; }

    /**
     * Stores into rightPadding, which getRightPadding and getRightInset read.
     */
    public void setLives(int value) { rightPadding = value; }

    /**
     * Read by getExperimentGroup and getExperimentGroupId, and written by setExperimentGroup.
     */
    private int experimentGroup;

    public int getExperimentGroup() { return experimentGroup; }

    public int getExperimentGroupId() { return experimentGroup; }

    public void setExperimentGroup(int value) { experimentGroup = value; }

    /**
     * Starts at 0; only setInputBlockTime changes it.
     */
    private float inputBlockTime;

    public float getInputBlockTime() { return inputBlockTime; }

    public void setInputBlockTime(float value) { inputBlockTime = value; }

    /**
     * Starts at 0 until setLastFriendsRefresh stores a value.
     */
    private long lastFriendsRefresh;

    public long getLastFriendsRefresh() { return lastFriendsRefresh; }

    public void setLastFriendsRefresh(long value) { lastFriendsRefresh = value; }

    /**
     * Independent of bankChanged.
     */
    private boolean bankReady;

    public boolean isBankReady() { return bankReady; }

    public void setBankReady(boolean value) { bankReady = value; }

    private boolean pickingUpAll;

    public boolean isPickingUpAll() { return pickingUpAll; }

    public void setPickingUpAll(boolean value) { pickingUpAll = value; }

    private boolean offHandBlocked;

    public boolean isOffHandBlocked() { return offHandBlocked; }

    public void setOffHandBlocked(boolean value) { offHandBlocked = value; }

    /**
     * Starts at 0; only setFoodCooldown changes it.
     */
    private float foodCooldown;

    public float getFoodCooldown() { return foodCooldown; }

    public void setFoodCooldown(float value) { foodCooldown = value; }

    /**
     * The trash-all, unequip, drop and equip requests below each have their own field, so several
     * can be pending at once.
     */
    private InventoryProto2.TrashAllLoot pendingTrashAll;

    public InventoryProto2.TrashAllLoot getPendingTrashAll() { return pendingTrashAll; }

    public void setPendingTrashAll(InventoryProto2.TrashAllLoot value) { pendingTrashAll = value; }

    private InventoryProto2.UnequipItem pendingUnequip;

    public InventoryProto2.UnequipItem getPendingUnequip() { return pendingUnequip; }

    public void setPendingUnequip(InventoryProto2.UnequipItem value) { pendingUnequip = value; }

    private InventoryProto2.DropItem pendingDrop;

    public InventoryProto2.DropItem getPendingDrop() { return pendingDrop; }

    public void setPendingDrop(InventoryProto2.DropItem value) { pendingDrop = value; }

    private InventoryProto2.Config pendingEquip;

    public InventoryProto2.Config getPendingEquip() { return pendingEquip; }

    public void setPendingEquip(InventoryProto2.Config value) { pendingEquip = value; }

    /**
     * A delivery to a quest NPC: one item (InventoryProto2.DeliverItem) or several
     * (QuestMessages.DeliverItems).
     */
    private Message pendingDelivery;

    /**
     * Typed only as a protobuf Message, so a reader has to check the concrete class before using
     * it.
     */
    public Message getPendingDelivery() { return pendingDelivery; }

    public void setPendingDelivery(Message value) { pendingDelivery = value; }

    /**
     * A mount purchase: ShopMessages.Measurement from the mount shop, OutfitProto.BlankMessage
     * from the mount tab.
     */
    private Message pendingMountPurchase;

    /**
     * Typed as a plain Message, like pendingDelivery.
     */
    public Message getPendingMountPurchase() { return pendingMountPurchase; }

    public void setPendingMountPurchase(Message value) { pendingMountPurchase = value; }

    private MessageTypes.Point3 pendingMapEvent;

    public MessageTypes.Point3 getPendingMapEvent() { return pendingMapEvent; }

    public void setPendingMapEvent(MessageTypes.Point3 value) { pendingMapEvent = value; }

    /**
     * Reads the same field as getPendingMapEvent.
     */
    public MessageTypes.Point3 getPendingMapEventPurchase() { return pendingMapEvent; }

    /**
     * Writes the same field as setPendingMapEvent.
     */
    public void setPendingMapEventPurchase(MessageTypes.Point3 value) { pendingMapEvent = value; }

    private QuestMessages.ClaimReward pendingClaimReward;

    public QuestMessages.ClaimReward getPendingClaimReward() { return pendingClaimReward; }

    public void setPendingClaimReward(QuestMessages.ClaimReward value) { pendingClaimReward = value; }

    /**
     * Separate from pendingTask, so a task start and a task request can be held together.
     */
    private ShopProto.AltPairMessage pendingTaskStart;

    public ShopProto.AltPairMessage getPendingTaskStart() { return pendingTaskStart; }

    public void setPendingTaskStart(ShopProto.AltPairMessage value) { pendingTaskStart = value; }

    private ShopProto.TaskRequest pendingTask;

    public ShopProto.TaskRequest getPendingTask() { return pendingTask; }

    public void setPendingTask(ShopProto.TaskRequest value) { pendingTask = value; }

    /**
     * The quest the mission launcher starts next; showQuest queues it.
     */
    private quest.QuestProto.Quest pendingQuest;

    public quest.QuestProto.Quest getPendingQuest() { return pendingQuest; }

    public void setPendingQuest(quest.QuestProto.Quest value) { pendingQuest = value; }

    /**
     * Writes the same field as setPendingQuest.
     */
    public void showQuest(quest.QuestProto.Quest value) { pendingQuest = value; }

    /**
     * Kept apart from the logout reason field; null until disconnect is called.
     */
    private RequestProto.Disconnect.Reason disconnectReason;

    public RequestProto.Disconnect.Reason getDisconnectReason() { return disconnectReason; }

    /**
     * Only records the reason; nothing here closes a connection.
     */
    public void disconnect(RequestProto.Disconnect.Reason value) { disconnectReason = value; }

    /**
     * The last health stamp the server sent; GameEventSounds plays the death sound when it
     * changes.
     */
    private MessageTypes.Stamp stamp;

    public MessageTypes.Stamp getStamp() { return stamp; }

    /**
     * Replaces the stored stamp rather than adding to a list.
     */
    public void addStamp(MessageTypes.Stamp value) { stamp = value; }

    private boolean moderated;

    /**
     * Starts false and changes only through setModerated.
     */
    public boolean isModerated() { return moderated; }

    public void setModerated(boolean value) { moderated = value; }

    /**
     * The status of each server event by event id (requirements of EVENT_ACTIVE read it).
     */
    private final IntMap<MessageTypes.EventStatus> events = new IntMap<>();

    /**
     * Returns the live map, created at declaration.
     */
    public IntMap<MessageTypes.EventStatus> getEvents() { return events; }

    // The NPC the player is talking to (its speech, shop and tasks); set while an NPC panel is open.
    public TitleEntry getNpc() { return titleEntry; }

    /**
     * Same TitleEntry as getNpc and getNpcGoldExhaustion.
     */
    public TitleEntry getInteraction() { return titleEntry; }

    /**
     * The report state: the player's reports and the pending report requests.
     */
    public PanelLayout getReportManager() { return panelLayout; }

    /**
     * Returns the same SendResult reference as getMailbox.
     */
    public RequestProto.ChatRequest.SendResult getMailSnapshot() { return sendResult; }

    private final DialogueQueue dialogueQueue = new DialogueQueue();

    /**
     * The queue is created at declaration and is final, so this never returns null.
     */
    public DialogueQueue getDialogueQueue() { return dialogueQueue; }

    // Spell cooldowns: the server's exhaustion timers (Progress) and the short local cooldown
    // started right after a cast (seconds, decayed by WorldTicker.decayTimers); "shared" is the
    // one of targetless spells, "personal" the one of targeted spells.
    public Progress getGlobalCooldown() { return castProgress; }

    /**
     * Same Progress as getGlobalCooldown and getCastProgress.
     */
    public Progress getSharedCooldownTimer() { return castProgress; }

    public Progress getTargetedCooldown() { return channelProgress; }

    /**
     * Same Progress as getTargetedCooldown and getChannelProgress.
     */
    public Progress getPersonalCooldownTimer() { return channelProgress; }

    public float getSharedCooldownRemaining() { return cooldownTime; }

    /**
     * Stores the value as given into cooldownTime, replacing any time still left.
     */
    public void startGlobalCooldown(float value) { cooldownTime = value; }

    public float getPersonalCooldownRemaining() { return slowdownTime; }

    /**
     * Stores the value as given into slowdownTime, which getPersonalCooldownRemaining reads.
     */
    public void startCooldown(float value) { slowdownTime = value; }

    /**
     * Returns the same LongArray as getRecentEntries.
     */
    public LongArray getSpellIds() { return timestamps; }

    // The map use sent last and not yet answered (ActionButtonsPanel sends one at a time).
    private RequestProto.MapUse mapUse;

    /**
     * Null while no map use is outstanding.
     */
    public RequestProto.MapUse getMapUse() { return mapUse; }

    public void setMapUse(RequestProto.MapUse value) { mapUse = value; }

    /**
     * Same value as getClock.
     */
    public float getSessionTime() { return clock; }

    /**
     * Returns notifications, the same array as getNotifications.
     */
    public Array<Notification> getPendingPopups() { return notifications; }

    /**
     * Returns the ShortDelay that getPassiveExhaustion also returns.
     */
    public ShortDelay getExhaustion() { return shortDelay; }

    /**
     * The player's stamina (full at 2400).
     */
    private int stamina;

    public int getStamina() { return stamina; }

    /**
     * Stores the value as given; nothing here bounds it, and it starts at 0.
     */
    public void setStamina(int value) { stamina = value; }

    private boolean localChatDisabled;

    /**
     * Starts false and changes only through setLocalChatDisabled.
     */
    public boolean isLocalChatDisabled() { return localChatDisabled; }

    public void setLocalChatDisabled(boolean value) { localChatDisabled = value; }

    /**
     * The shop-coin items of the account that cannot be transferred yet.
     */
    private PaymentProto.PaymentStatus paymentStatus;

    public PaymentProto.PaymentStatus getPaymentStatus() { return paymentStatus; }

    public void setPaymentStatus(PaymentProto.PaymentStatus value) { paymentStatus = value; }

    /**
     * Addon ids the clothing fast-pass shop leaves out.
     */
    private final IntSet hiddenItemIds = new IntSet();

    /**
     * Created empty at declaration; ids are added only through this live set.
     */
    public IntSet getHiddenItemIds() { return hiddenItemIds; }

    /**
     * The energy amount the player last confirmed to lose when equipping an item.
     */
    private long lastEquipmentAttributes;

    public long getLastEquipmentAttributes() { return lastEquipmentAttributes; }

    /**
     * Stores the amount as given; it starts at 0.
     */
    public void setLastEquipmentAttributes(long value) { lastEquipmentAttributes = value; }

    /**
     * The inventory window's move animation progress; 0 while in the move phase.
     */
    private float moveProgress;

    public float getMoveProgress() { return moveProgress; }

    /**
     * Starts at 0, so a room begins in the move phase.
     */
    public void setMoveProgress(float value) { moveProgress = value; }

    /**
     * The player's death, or null while the player lives (GameScreen, StatusScreen, DeathDialog).
     * Set from the death stamp (map field13, GameEventHandler).
     */
    private PlayerDeath death;

    public PlayerDeath getDeath() { return death; }

    /**
     * Setting null returns to the living state.
     */
    public void setDeath(PlayerDeath value) { death = value; }

    /** The player's pet settings (PetScreen's health check), sent to the server on each change. */
    private InventoryProto2.PetSettings petSettings = InventoryProto2.PetSettings.getDefaultInstance();

    public InventoryProto2.PetSettings getPetSettings() { return petSettings; }

    public void setPetSettings(InventoryProto2.PetSettings value) { petSettings = value; }

    // The attack, pet and mount cooldowns (seconds): each is started with its remaining and its
    // full time set alike (GameEventHandler) and runs down in WorldTicker.decayTimers; the attack
    // cooldown is the attack speed multiplier, the pet and mount cooldowns come from the server.
    public float getAttackCooldownRemaining() { return attackSpeed; }

    /**
     * Returns initialAttackSpeed, which setInitialAttackSpeed writes.
     */
    public float getAttackCooldownMax() { return initialAttackSpeed; }

    public float getPetCooldownRemaining() { return price; }

    /**
     * Returns initialPrice, the same field as getInitialPrice.
     */
    public float getPetCooldownMax() { return initialPrice; }

    public float getMountCooldownRemaining() { return time; }

    /**
     * Returns initialTime, the same field as getInitialTime.
     */
    public float getMountCooldownMax() { return initialTime; }

    // The cooldown the server starts and resets in RequestProto.PageInfo2 (ServerResponseHandler).
    private final app.time.CooldownTracker cooldownTracker = new app.time.CooldownTracker();

    /**
     * The tracker is final and created with the room, so it is never null.
     */
    public app.time.CooldownTracker getCooldownTracker() { return cooldownTracker; }
}
