/*
 * Holds nineteen registry objects plus one decoration table, shared by reference with whoever
 * receives this Services. Each registry is stored by a setter that returns the same Services, so a
 * caller can fill several in one chained expression. Each registry is read back by a plain getter.
 * No registry is set at construction, so every registry getter returns null until its setter has
 * run. Code that reads a registry therefore relies on the setup chain having run first. The
 * decoration table differs: it is created together with the object and cannot be replaced.
 */
package app.services;

import app.registry2.AttributeRegistry;
import app.registry2.BadgeRegistry;
import app.registry2.BuffRegistry;
import app.registry2.CharmRegistry;
import app.registry2.DropTableRegistry;
import app.registry2.EffectRegistry;
import app.registry2.FoodRegistry;
import app.registry2.ItemRegistry;
import app.registry2.MountRegistry;
import app.registry2.PetRegistry;
import app.registry2.PotionRegistry;
import app.registry2.QuestRegistry;
import app.registry2.RuneRegistry;
import app.registry2.ShieldRegistry;
import app.registry2.SkillLevelRegistry;
import app.registry2.SkillRegistry;
import app.registry2.SpellRegistry;
import app.registry2.TitleRegistry;
import app.registry2.TrophyRegistry;

public class Services {
    /**
     * Field names and their types differ: for example, questRegistry holds a SpellRegistry and
     * eventRegistry holds an ItemRegistry. Each getter and setter is named after its field, so
     * find a registry by the type the accessor returns.
     */
    private SpellRegistry questRegistry;
    private ItemRegistry eventRegistry;
    private TrophyRegistry itemRegistry;
    private QuestRegistry unitRegistry;
    private SkillRegistry skillRegistry;
    private RuneRegistry mapRegistry;
    private PotionRegistry battleRegistry;
    private CharmRegistry shopRegistry;
    private MountRegistry inventoryRegistry;
    private AttributeRegistry craftRegistry;
    private PetRegistry npcRegistry;
    private EffectRegistry dialogRegistry;
    private SkillLevelRegistry fleetRegistry;
    private FoodRegistry scoreRegistry;
    private BuffRegistry tradeRegistry;
    private ShieldRegistry timerRegistry;
    private BadgeRegistry weatherRegistry;
    private TitleRegistry sceneRegistry;
    private DropTableRegistry audioRegistry;

    /**
     * Leaves every registry field null; registries arrive afterwards through the setters.
     */
    public Services() {
    }

    /**
     * Returns this rather than void so that setters chain. For example, new
     * Services().setQuestRegistry(spells).setEventRegistry(items) yields one instance with both
     * fields set. Calling a setter again replaces the earlier value, and passing null clears it.
     */
    public Services setQuestRegistry(SpellRegistry questRegistry) {
        this.questRegistry = questRegistry;
        return this;
    }

    /**
     * Returns whatever was last stored, or null if setQuestRegistry has not been called on this
     * instance.
     */
    public SpellRegistry getQuestRegistry() {
        return questRegistry;
    }

    public Services setEventRegistry(ItemRegistry eventRegistry) {
        this.eventRegistry = eventRegistry;
        return this;
    }

    public ItemRegistry getEventRegistry() {
        return eventRegistry;
    }

    public Services setItemRegistry(TrophyRegistry itemRegistry) {
        this.itemRegistry = itemRegistry;
        return this;
    }

    public TrophyRegistry getItemRegistry() {
        return itemRegistry;
    }

    public Services setUnitRegistry(QuestRegistry unitRegistry) {
        this.unitRegistry = unitRegistry;
        return this;
    }

    public QuestRegistry getUnitRegistry() {
        return unitRegistry;
    }

    public Services setSkillRegistry(SkillRegistry skillRegistry) {
        this.skillRegistry = skillRegistry;
        return this;
    }

    public SkillRegistry getSkillRegistry() {
        return skillRegistry;
    }

    public Services setMapRegistry(RuneRegistry mapRegistry) {
        this.mapRegistry = mapRegistry;
        return this;
    }

    public RuneRegistry getMapRegistry() {
        return mapRegistry;
    }

    public Services setBattleRegistry(PotionRegistry battleRegistry) {
        this.battleRegistry = battleRegistry;
        return this;
    }

    public PotionRegistry getBattleRegistry() {
        return battleRegistry;
    }

    public Services setShopRegistry(CharmRegistry shopRegistry) {
        this.shopRegistry = shopRegistry;
        return this;
    }

    public CharmRegistry getShopRegistry() {
        return shopRegistry;
    }

    public Services setInventoryRegistry(MountRegistry inventoryRegistry) {
        this.inventoryRegistry = inventoryRegistry;
        return this;
    }

    public MountRegistry getInventoryRegistry() {
        return inventoryRegistry;
    }

    public Services setCraftRegistry(AttributeRegistry craftRegistry) {
        this.craftRegistry = craftRegistry;
        return this;
    }

    public AttributeRegistry getCraftRegistry() {
        return craftRegistry;
    }

    public Services setNpcRegistry(PetRegistry npcRegistry) {
        this.npcRegistry = npcRegistry;
        return this;
    }

    public PetRegistry getNpcRegistry() {
        return npcRegistry;
    }

    public Services setDialogRegistry(EffectRegistry dialogRegistry) {
        this.dialogRegistry = dialogRegistry;
        return this;
    }

    public EffectRegistry getDialogRegistry() {
        return dialogRegistry;
    }

    /**
     * The getter comes before its setter here, unlike the other pairs, but it behaves the same:
     * null until setFleetRegistry runs.
     */
    public SkillLevelRegistry getFleetRegistry() {
        return fleetRegistry;
    }

    public Services setFleetRegistry(SkillLevelRegistry fleetRegistry) {
        this.fleetRegistry = fleetRegistry;
        return this;
    }

    public Services setScoreRegistry(FoodRegistry scoreRegistry) {
        this.scoreRegistry = scoreRegistry;
        return this;
    }

    public FoodRegistry getScoreRegistry() {
        return scoreRegistry;
    }

    public Services setTradeRegistry(BuffRegistry tradeRegistry) {
        this.tradeRegistry = tradeRegistry;
        return this;
    }

    public BuffRegistry getTradeRegistry() {
        return tradeRegistry;
    }

    public Services setTimerRegistry(ShieldRegistry timerRegistry) {
        this.timerRegistry = timerRegistry;
        return this;
    }

    public ShieldRegistry getTimerRegistry() {
        return timerRegistry;
    }

    public Services setWeatherRegistry(BadgeRegistry weatherRegistry) {
        this.weatherRegistry = weatherRegistry;
        return this;
    }

    public BadgeRegistry getWeatherRegistry() {
        return weatherRegistry;
    }

    public Services setSceneRegistry(TitleRegistry sceneRegistry) {
        this.sceneRegistry = sceneRegistry;
        return this;
    }

    public TitleRegistry getSceneRegistry() {
        return sceneRegistry;
    }

    /**
     * Like every setter in this class, it stores the reference it is given without checking or
     * copying it.
     */
    public Services setAudioRegistry(DropTableRegistry audioRegistry) {
        this.audioRegistry = audioRegistry;
        return this;
    }

    public DropTableRegistry getAudioRegistry() {
        return audioRegistry;
    }

    /**
     * The shop decorations (gold price and icon by id); unlike the registries it is never null.
     */
    private final app.decor.DecorationDefs decorationDefs = new app.decor.DecorationDefs();

    /**
     * Returns the same instance on every call, so any state held in it is shared by every caller
     * of this Services.
     */
    public app.decor.DecorationDefs getDecorationDefs() {
        return decorationDefs;
    }
}
