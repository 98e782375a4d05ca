/*
 * Holds one reference each to eight panel and window types, each kept under its own field;
 * WindowManager creates one instance and exposes it through getServices. Nothing here looks
 * anything up or creates anything: each getter returns exactly what the matching setter last
 * stored.
 */
package app.ui2;

import app.ui.panels.ChatPanel;
import app.ui.panels.ClothingScreen;
import app.ui.panels.ContainersTab;
import app.ui.panels.InventoryWindow;
import app.ui.panels.MapEventShopScreen;
import app.ui.panels.MinimapPanel;
import app.ui.panels.MiscWindow;
import app.ui.panels.StorylineTab;

public class ServiceLocator {
    /**
     * Every field starts null and stays so until its setter runs, so a getter called first returns
     * null.
     */
    private ChatPanel mapData;
    private ClothingScreen itemData;
    private ContainersTab skillData;
    private InventoryWindow questData;
    private MapEventShopScreen monsterData;
    private MinimapPanel shopData;
    private MiscWindow petData;
    private StorylineTab guildData;

    public ChatPanel getMapData() {
        return mapData;
    }

    public ClothingScreen getItemData() {
        return itemData;
    }

    public ContainersTab getSkillData() {
        return skillData;
    }

    public InventoryWindow getQuestData() {
        return questData;
    }

    public MapEventShopScreen getMonsterData() {
        return monsterData;
    }

    public MinimapPanel getShopData() {
        return shopData;
    }

    public MiscWindow getPetData() {
        return petData;
    }

    public StorylineTab getGuildData() {
        return guildData;
    }
    
    /**
     * Each setter replaces any earlier reference without checks, accepts null, and returns this so
     * setup code can chain the calls.
     */
    public ServiceLocator setMapData(ChatPanel mapData) {
        this.mapData = mapData;


        return this;
    }

    public ServiceLocator setItemData(ClothingScreen itemData) {
        this.itemData = itemData;


        return this;
    }

    public ServiceLocator setSkillData(ContainersTab skillData) {
        this.skillData = skillData;


        return this;
    }

    public ServiceLocator setQuestData(InventoryWindow questData) {
        this.questData = questData;


        return this;
    }

    public ServiceLocator setMonsterData(MapEventShopScreen monsterData) {
        this.monsterData = monsterData;


        return this;
    }

    public ServiceLocator setShopData(MinimapPanel shopData) {
        this.shopData = shopData;


        return this;
    }

    public ServiceLocator setPetData(MiscWindow petData) {
        this.petData = petData;


        return this;
    }

    public ServiceLocator setGuildData(StorylineTab guildData) {
        this.guildData = guildData;


        return this;
    }
}
