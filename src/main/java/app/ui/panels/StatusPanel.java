/*
 * Builds a two-column window of character figures and session statistics, and refreshes it by
 * comparing each figure with the value last shown. createContent makes every label and bar and
 * lays out icon/name/value rows through the addStatRow helpers. onOpenFallback writes to the
 * labels createContent builds, so it needs createContent to have run; it then reads the game
 * state, rewrites only the widgets whose value moved, and returns whether certain figures changed.
 * The last* fields are the cache that persists between refreshes. startExperience,
 * sessionStartTime and the RateTracker hold the session baseline, which resetSessionTracking moves
 * to the present.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import app.assets.GameAssets;
import app.game.ExperienceTable;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.hud2.CombatPower;
import app.hud2.RateTracker;
import app.proto.CreatureProto;
import app.proto.CreatureProto.Jury;
import app.proto.CreatureProto.Jury.Verdict;
import app.proto.PaymentProto;
import app.state2.GameRoom;
import app.services.Session;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelUtils;
import app.ui.LongPressPopupListener;
import app.ui.RedProgressBar;
import app.ui.RuleLine;
import app.ui.TimerLabel;
import app.ui.details.ListenerFactory;
import app.ui.details.PvpInfoDetailsTable;
import app.ui.details.PvpPenaltyInfo;
import app.ui.details.ShopCoinsDetailsPanel;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;
import app.map.MapProto.House;
import app.overlay.Character;

public class StatusPanel extends BaseWindow {
    private Label levelLabel;
    private Label experienceLabel;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private TimerLabel sessionTimeLabel;
    private Label sessionExperienceLabel;
    private Label penaltyStateLabel;
    private Label attackLabel;
    private Label armorLabel;
    private Label magicLabel;
    private Label houseLabel;
    private Label guildLabel;
    
    
    private RedProgressBar toNextLevelExperienceBar;
    private RedProgressBar staminaBar;
    
    /**
     * Starts null, so the first non-empty guild title always differs and is written.
     */
    private String lastGuild; 
    /**
     * The last* fields start at zero, matching labels created with "0", so a value of zero never
     * needs a rewrite.
     */
    private long lastExperienceRequired;
    private long lastExperienceProgress;
    private int lastStamina;
    private int lastLevel;
    private long lastExperience;
    private long lastExperiencePerHour;
    private long lastGoldIncome;
    private long lastGold;
    private long lastShopCoins;
    
    // session clock value at the last reset
    private float sessionStartTime;
    /**
     * Starts null, so the first refresh always fills the penalty state label, which is created as
     * "?".
     */
    private Verdict lastVocationValue;

    private Label toNextLevelExperienceLabel;
    
    
    private Label staminaLabel; 
    private Label reputationCoinsLabel;
    private Label experiencePerHourLabel;
    private Label goldIncomeLabel;
    private int lastAttack;
    private int lastArmor;
    private int lastMagic;
    private long lastReputationCoins;
    private int lastHouse;
    
    /**
     * Experience at construction or at the last reset; session experience is measured from it.
     */
    private long startExperience;
    
    /**
     * Sampled on each refresh and reset together with the session baseline.
     */
    private final RateTracker sessionStats;
    
    public StatusPanel(  GameRoom game, GameAssets res, GameSettings network, Session services, WindowManager parent) {
        super(  game, res, network, services, parent );
        // The baseline is taken at construction, so session experience counts from when the window
        // is created until the first reset.
        this.startExperience = game.getExperience();
        this.sessionStats = new RateTracker(game);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        
        levelLabel = new Label( "0", skin, "small" );
        levelLabel.setName( "levelLabel" );
        experienceLabel = new Label( "0", skin, "small" );
        experienceLabel.setName( "experienceLabel" );
        goldLabel = new Label( "0", skin, "small" );
        goldLabel.setName( "goldLabel" );
        shopCoinsLabel = new Label( "0", skin, "small" );
        shopCoinsLabel.setName( "shopCoinsLabel" );
        EnumLocalizer el = new EnumLocalizer( assets );
        Character c = context.getPlayer();
        // The vocation is localized once here and is never refreshed in onOpenFallback.
        Label vocationLabel = new Label(el.localizedEnumName( c.getKind() ), skin, "small");
        vocationLabel.setName( "vocationLabel" );
        sessionTimeLabel = new TimerLabel( skin, "small" );
        sessionTimeLabel.setName( "sessionTimeLabel" );
        penaltyStateLabel = new Label( "?", skin, "small" );
        penaltyStateLabel.setName( "penaltyStateLabel" );
        attackLabel = new Label( "0", skin, "small" );
        attackLabel.setName( "attackLabel" );
        armorLabel = new Label( "0", skin, "small" );
        armorLabel.setName( "armorLabel" );
        magicLabel = new Label( "0", skin, "small" );
        magicLabel.setName( "magicLabel" );
        houseLabel = new Label( "-", skin, "small" );
        houseLabel.setName( "houseLabel" );
        guildLabel = new Label( "-", skin, "small" );
        guildLabel.setName( "guildLabel" );
        
        
        toNextLevelExperienceBar = new RedProgressBar( skin, "defaultHorizontalGreen" );
        toNextLevelExperienceBar.setName( "toNextLevelExperienceProgressBar" );
        staminaBar = new RedProgressBar( skin, "defaultHorizontalYellow");
        staminaBar.setName( "staminaProgressBar" );
        
        toNextLevelExperienceLabel = new Label("", skin, "small");
        toNextLevelExperienceLabel.setName("toNextLevelExperienceLabel");
        staminaLabel = new Label("00:00", skin, "small");
        staminaLabel.setName("staminaLabel");
        
        
        reputationCoinsLabel = new Label( "0", skin, "small" );
        reputationCoinsLabel.setName( "reputationCoinsLabel" );
        experiencePerHourLabel = new Label( "0", skin, "small" );
        experiencePerHourLabel.setName( "experiencePerHourLabel" );
        goldIncomeLabel = new Label( "0", skin, "small" );
        goldIncomeLabel.setName( "goldIncomeLabel" );
        sessionExperienceLabel = new Label( "0", skin, "small" );
        sessionExperienceLabel.setName( "sessionExperienceLabel" );

        Localizer lc = new Localizer( assets, "StatusContainer" );
        // State is passed as lambdas rather than values, so each popup can fetch the figures when
        // it is shown.
        ShopCoinsDetailsPanel scdp = new ShopCoinsDetailsPanel( assets, settings, ()->this.getPenaltyState() );
        LongPressPopupListener shopCoinsListener = ListenerFactory.createTapTooltip( scdp);
        PvpInfoDetailsTable pidt = new PvpInfoDetailsTable( assets, settings, ()-> this.buildStatusModel() );
        LongPressPopupListener penaltyListener = ListenerFactory.createTapTooltip( pidt);
        
        String experiencePerHour = lc.translate( "experiencePerHour");
        String penaltyState = lc.translate( "penaltyState");
        String sessionExperience = lc.translate( "sessionExperience");
        Actor resetSession = ButtonFactory.createBigSecondaryButton(lc.translate( "resetSession"), skin);
        resetSession.setName("resetSessionButton");
        
        // Rows use three columns: icon, name and a right-aligned value. Bar rows span the last two
        // columns, and rule lines span all three.
        Table statusTable = new Table();
        addStatRow("level",lc.translate( "level"), levelLabel, statusTable);
        addStatRow("experience",lc.translate( "experience"), experienceLabel, statusTable);
        addBarStatRow("experience_next_level", this.toNextLevelExperienceBar, this.toNextLevelExperienceLabel, statusTable);
        addStatRow("attack",lc.translate( "attack"), attackLabel, statusTable);
        addStatRow("armor", lc.translate( "armor"), armorLabel, statusTable);
        addStatRow("magic", lc.translate( "magic"), magicLabel, statusTable);
        addStatRow("vocation", lc.translate( "vocation"), vocationLabel, statusTable);
        addStatRow("gold", lc.translate( "gold"), goldLabel, statusTable);
        // Clickable rows open the shop-coins details popup.
        addClickableStatRow("kakele_coins", lc.translate( "shopCoins"), shopCoinsLabel, statusTable,shopCoinsListener);
        addStatRow("reputation_coins", lc.translate( "reputationCoins"), reputationCoinsLabel, statusTable);
        
       
        
        Table detailsTable = new Table();
        
        addStatRow("house", lc.translate("house"), houseLabel, detailsTable);
        addBarStatRow("stamina",staminaBar,staminaLabel,detailsTable);
        addClickableStatRow("penalty_state", penaltyState, penaltyStateLabel, detailsTable, penaltyListener);
        addStatRow("guild", lc.translate( "guild"), guildLabel, detailsTable);
        
        
        

        // A horizontal rule spanning all three columns separates the character details from the
        // session figures.
        detailsTable.add( new RuleLine(skin) ).pad(10).colspan( 3 ).growX().row();
        addStatRow("session", lc.translate( "sessionTime"), sessionTimeLabel, detailsTable);
        addStatRow("experience_progress", sessionExperience, sessionExperienceLabel, detailsTable);
        addStatRow("experience_hour", experiencePerHour, experiencePerHourLabel, detailsTable);
        addStatRow("gold_progress",  lc.translate( "goldIncome"), goldIncomeLabel, detailsTable);
        detailsTable.add(resetSession).padTop(4).colspan( 3 ).row();

        Table outer = new Table();
        // Both columns are 377.5 wide; addStatRow gives value cells half that, 188.75.
        outer.add( statusTable).width(377.5f).top();
        outer.add(new RuleLine(skin)).expandY().fillY().pad(10);
        outer.add( detailsTable ).width(377.5f).top();
        resetSession.addListener( new ActionClickListener() {
            @Override
            public void onAction() {
                // Resetting also clears the cached experience, so the next refresh rewrites the
                // session experience from the new baseline.
                StatusPanel.this.resetSessionTracking();
            }
        });
        
        return outer;
    }

    
    private PvpPenaltyInfo buildStatusModel() {
        // Each spell id becomes a Juror id in a Jury, which is combined with the player's portrait
        // verdict, premium flag and level into the model for the penalty popup.
        Character c = context.getPlayer();
        Jury.Builder jury = CreatureProto.Jury.newBuilder();
        for (int i = 0; i < context.getSpellIds().size; i++ ) {
            long spell = context.getSpellIds().get( i);
            jury.addJurors( CreatureProto.Jury.Juror.newBuilder().setId(spell));            
        }
        
        return new PvpPenaltyInfo(  c.getPortrait(),  jury.build(), c.isPremium(), c.getLevel() );
    }
    /**
     * Return the title for this panel.
     */
    @Override
    protected String getTitle() {       
        return new Localizer( assets, "StatusContainer" ).translate( "title" );
    }

    /**
     * Update the content of this panel based on the current state of the game. 
     */
    @Override
    protected boolean onOpenFallback() {
        // changed turns true only for level, shop coins, penalty verdict, attack, armor, magic,
        // house, guild and reputation coins. Experience, gold, session time, the level bar,
        // stamina and the rates update without setting it.
        boolean changed = false;
        Character c = context.getPlayer();
        // Update Level
        if (c.getLevel() != lastLevel) {
            this.lastLevel = c.getLevel();
            levelLabel.setText(NumberFormatter.formatGrouped(this.lastLevel));
            changed=true;
        }
        
        if (context.getExperience() != lastExperience) {
            this.lastExperience = context.getExperience();
            experienceLabel.setText( NumberFormatter.formatGrouped(this.lastExperience ));
            
            // Session experience is the current experience minus the baseline: a baseline of
            // 10,000 and experience of 12,500 show 2,500. It is recomputed only when experience
            // changes.
            sessionExperienceLabel.setText( NumberFormatter.formatGrouped(this.lastExperience - this.startExperience ));            
 
        }
       
        if (context.getGold()!= lastGold) {
            this.lastGold= context.getGold();
            goldLabel.setText(NumberFormatter.formatGrouped(this.lastGold));
           
        }
        // Compares the wallet's total, so any change in that total rewrites the label.
        if (context.getWallet().getTotal() != lastShopCoins) {
            this.lastShopCoins = context.getWallet().getTotal();
            shopCoinsLabel.setText(NumberFormatter.formatGrouped(this.lastShopCoins));
            changed=true;
        }
        Verdict vcv =  c.getPortrait();
        if (vcv != this.lastVocationValue) {
            this.lastVocationValue = vcv;
            EnumLocalizer el = new EnumLocalizer( this.assets );
            this.penaltyStateLabel.setText(el.localizedEnumName( vcv ) );
            changed=true;
        }
        
        // Attack, armor and magic are recomputed on every refresh from the context and the map
        // registry, and only written to their labels when they change.
        int attack = CombatPower.calculateAttack( this.context,  audio.getServices().getMapRegistry() );
        if (attack!= this.lastAttack) {
            this.lastAttack = attack;
            attackLabel.setText(NumberFormatter.formatGrouped(this.lastAttack));
            changed=true;
        }
        int armor = CombatPower.calculateArmor( this.context,  audio.getServices().getMapRegistry() );
        if (armor!= this.lastArmor) {
            this.lastArmor = armor;
            armorLabel.setText(NumberFormatter.formatGrouped(this.lastArmor));
            changed=true;
        }
        int magic = CombatPower.calculateSpellPower( this.context, audio.getServices().getMapRegistry() );
        if (magic!= this.lastMagic) {
            this.lastMagic = magic;
            magicLabel.setText(NumberFormatter.formatGrouped(this.lastMagic));
            changed=true;
        }
        // The house value comes from the grid state's height and is turned into a name by
        // houseName.
        int house = this.context.getGridState().getHeight();
        if (house != this.lastHouse) {    
            this.lastHouse = house;
            this.houseLabel.setText(houseName(house));
            changed=true;
        }
       
        String guild = c.getTitle();
        // An empty title is skipped, so the label keeps the last non-empty guild, or "-" until one
        // appears.
        if (!guild.isEmpty()) { 
            if (!guild.equals(this.lastGuild)) {
                this.lastGuild = guild;
                this.guildLabel.setText(guild);
                changed=true;
            }
        }
        
        // The clock is updated on every refresh as whole seconds since the baseline: a session
        // time of 125.7 with a baseline of 20.2 shows 105.
        int seconds = (int) (this.context.getSessionTime() - this.sessionStartTime);
        sessionTimeLabel.setSeconds( seconds );
        
        long expToNext = ExperienceTable.expToNextLevel( c.getLevel());
        long expRemaining = ExperienceTable.expRemainingInLevel( this.context.getExperience(),  c.getLevel());
        // The bar and label change together when either the requirement or the progress moves.
        // With 3,000 of 12,000, the bar is set to 0.25.
        if (expToNext != this.lastExperienceRequired || expRemaining != lastExperienceProgress) {
            this.lastExperienceRequired = expToNext;
            this.lastExperienceProgress = expRemaining;
            toNextLevelExperienceLabel.setText(NumberFormatter.formatGrouped( this.lastExperienceProgress)+"/"+NumberFormatter.formatGrouped( this.lastExperienceRequired));
            toNextLevelExperienceBar.setValue(  (float)this.lastExperienceProgress / this.lastExperienceRequired );
        }
        int stamina = this.context.getStamina();
        if (stamina != this.lastStamina) {
            this.lastStamina = stamina;
            staminaLabel.setText( formatTime( this.lastStamina));
            // The bar fraction is stamina over 2400: a stamina of 1200 gives 0.5.
            staminaBar.setValue(  this.lastStamina / 2400f );
            // At 120 or below the bar switches to the red style, otherwise yellow. The style is
            // only reapplied when stamina changes.
            String style = this.lastStamina <= 120? "defaultHorizontalRed" : "defaultHorizontalYellow";
            staminaBar.setStyle(  this.assets.show().get(style, ProgressBar.ProgressBarStyle.class));
        }
        if (this.context.getReputationCoins()!= lastReputationCoins) {
            this.lastReputationCoins= this.context.getReputationCoins();
            reputationCoinsLabel.setText(NumberFormatter.formatGrouped(this.lastReputationCoins));
            changed=true;
        }
        
        // sample has to run before getRate and getElapsed are read, so both values reflect this
        // refresh.
        this.sessionStats.sample();
        if (this.sessionStats.getRate() != lastExperiencePerHour) {
            this.lastExperiencePerHour= this.sessionStats.getRate();
            experiencePerHourLabel.setText(NumberFormatter.formatGrouped(this.lastExperiencePerHour));
        }
        if (this.sessionStats.getElapsed() != lastGoldIncome) {
            // The gold-income label shows the tracker's getElapsed value, cached in
            // lastGoldIncome.
            this.lastGoldIncome= this.sessionStats.getElapsed();
            goldIncomeLabel.setText(NumberFormatter.formatGrouped(this.lastGoldIncome));
        }
        
        
        return changed;
    }

    /**
     * Supplies the payment status to the shop-coins popup; any exception from the context passes
     * through to the caller.
     */
    private PaymentProto.PaymentStatus getPenaltyState()  throws Exception {
        return  context.getPaymentStatus();
    }

    /**
     * Adds the icon, name and value cells and ends the table row. The icon cell is fixed to the
     * region's width and the name cell absorbs the extra space. The cells are returned so
     * addClickableStatRow can attach listeners to them.
     */
    private List<Cell<? extends Actor>> addStatRow(String iconName,String labelName,  Label value, Table targetTable) {
        List<Cell<? extends Actor>> row = new ArrayList<>();
        TextureRegion region = assets.show().getRegion( "icon_"+iconName );
        row.add(targetTable.add( new Image(region) ).left().padRight(4).width(region.getRegionWidth()));
        row.add(targetTable.add(new Label(labelName, assets.show(), "small")).left().padRight(2).expandX().fillX());
        Cell<? extends Actor> cell3 = targetTable.add( LabelUtils.wrapAligned(value, Align.right)).right().prefWidth(188.75f);
        row.add(cell3);
        cell3.row();
       return row;
    }
    
    /**
     * The same listener goes on the icon, the name and the value, so a tap on any part of the row
     * opens the popup.
     */
    private void addClickableStatRow(String iconName,String labelName, Label value, Table targetTable,final EventListener listener) {
        List<Cell<? extends Actor>> row = addStatRow(iconName,labelName, value, targetTable);
        for (Cell<? extends Actor> actor: row) {
            actor.getActor().addListener( listener);
        }
    }

    private void addBarStatRow(String iconName, RedProgressBar valueBar, Label valueLabel, Table targetTable) {
        TextureRegion region = assets.show().getRegion( "icon_"+iconName );
        targetTable.add(new Image(region)).left().padRight( 4 );
       
        // The stack of bar and label spans the name and value columns, keeping the three-column
        // grid.
        targetTable.add( stackBarWithLabel( valueBar, valueLabel ) ).expandX().fillX().colspan( 2 ).row();
    }

    @Override
    protected String getTargetScreen() {
        return "status";
    }
    
    @Override
    protected Image getTitleImage() {       
        return new Image( assets.show().getRegion( "icon_status") );
    }

    /**
     * Scans the houses of the current room and returns the description of the first one whose size
     * tier equals the id; "-" if none matches.
     */
    private String houseName(int houseId) {
        for(House h: audio.getServices().getAudioRegistry().get(this.context.getRoomId()).getHousesList()) {
            if (h.getSizeTier() == houseId) {
                return settings.getLanguage().pickDescription(h.getPosition());
            }
        }
        return "-";
    }

    private Stack stackBarWithLabel(RedProgressBar bar, Label label) {
        Table labelTable = new Table();
        // The negative top padding shifts the label up by 2 px over the bar.
        labelTable.add( label ).center().padTop( -2 ).padBottom( 2 );
        // Stack children are drawn in order, so the label appears over the bar.
        return new Stack( bar, labelTable );
    }
    
    /**
     * Splits a count of seconds into zero-padded minutes and seconds: 75 gives "01:15". Minutes
     * are not capped, so 6000 gives "100:00".
     */
    private String formatTime(int stamina2) {
        int minutes = stamina2  / 60;
        int seconds = stamina2 % 60;
        return NumberFormatter.formatText("%02d:%02d",minutes,seconds);
    }

    private void resetSessionTracking() {
        // Zeroing the cache makes the next refresh see a change and rewrite experience and session
        // experience, unless experience itself is 0.
        this.lastExperience=0;
        this.sessionStartTime = this.context.getSessionTime();
        this.startExperience = this.context.getExperience();
        this.sessionStats.reset();
    }

    
}
