/*
 * Shows the phrases the player may say to the NPC for its current speech state, and sends the
 * chosen phrase to the server. The state is found by matching selectedNpcId against the speech
 * states of the NPC source held by the room. The visible list is the subset of phrases whose
 * requirements pass, and speechOptions holds them at the same indexes. Picking a phrase checks its
 * requirements again, allows one pending request at a time, sends a ShopRequest with a Span, and
 * records that Span as pending in the room. refreshOptions rebuilds only when the room reports a
 * different state id.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.RequirementChecker;
import app.hud.PlayerTextFormatter;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.house.ShopProto.ShopRequest;
import app.proto.house.ShopProto.Span;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui.details.ListenerFactory;
import app.ui.details.TextDetailsPanel;
import app.ui2.WindowManager;

import cards.SpeechProto.NpcSpeech.SpeechState;
import cards.SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import app.network.HeartbeatConnection;

public class NpcSpeechPanel extends NpcPanelBase {

    public NpcSpeechPanel(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(room, connection, assets, settings, audio, windowManager);
    }
    /**
     * Holds either the phrase list or the no-options label, swapped in refreshSpeechList.
     */
    private Stack speechStack;
    private ItemList<String> speechList;
    /**
     * Parallel to the items in speechList: entry i is the phrase shown at row i. It is rebuilt
     * together with the list on every refresh.
     */
    private java.util.List<ConditionalPhrase> speechOptions;
    /**
     * State id of the speech state shown. 0 after a reset, and compared in refreshOptions to skip
     * needless rebuilds.
     */
    private int selectedNpcId;
    private TextureRegion talkIcon;
    private final Clock conditionContext = new Clock();
    private final Random random = new Random();

    /**
     * Filters the phrases of the current state by their requirements and fills texts, icons and
     * speechOptions in one pass, keeping their indexes aligned. The selection is cleared to -1, so
     * no row stays selected across rebuilds. With no phrase passing, including when no state
     * matched, the stack shows the no-options label instead.
     */
    private void refreshSpeechList() {
        SpeechState findSelectedTopic = findSelectedTopic();
        Array<String> texts = new Array<>();
        Array<Image> images = new Array<>();
        speechOptions = new ArrayList<>();
        for (ConditionalPhrase cond : findSelectedTopic.getConditionalPhrasesList()) {
            if (RequirementChecker.allRequirementsMet(cond.getRequirementsList(), context, conditionContext, random)) {
                texts.add(PlayerTextFormatter.formatPlayerText(cond.getPhrase(), context, settings));
                images.add(new Image(talkIcon));
                speechOptions.add(cond);
            }
        }
        speechList.setItems(texts);
        speechList.setIconsFromImages(images);
        speechList.setSelectedIndex(-1);
        // Set panel
        speechStack.clearChildren();
        speechStack.add(texts.isEmpty() ? createNoOptionsLabel() : speechList);
    }

    private Label createNoOptionsLabel() {
        Localizer localizer = new Localizer(assets, "GenericNpc");
        Label noOptionsLabel = new Label(localizer.translate("noOptions"), assets.show(), "small");
        noOptionsLabel.setName("noOptionsLabel");
        noOptionsLabel.setAlignment(Align.center);
        // Tapping the label pops every window above this one, leaving this window on top.
        noOptionsLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                windowManager.popUntil(NpcSpeechPanel.this);
            }
        });
        return noOptionsLabel;
    }

    /**
     * A linear search by state id. If nothing matches, the default instance has no phrases, so the
     * panel shows no options.
     */
    private SpeechState findSelectedTopic() {
        for (SpeechState speech : context.getNpcGoldExhaustion().getSource().getSpeechStatesList()) {
            if (speech.getStateId() == selectedNpcId) {
                return speech;
            }
        }
        return SpeechState.getDefaultInstance();
    }

    /**
     * Used when a phrase fails its check at selection time. The player is alerted, the room's
     * progress is reset to 0, the state id is reset to 0, and the list is rebuilt, which then
     * finds no matching state unless one has id 0.
     */
    private void resetSelection() {
        Localizer localizer = new Localizer(assets, "Status");
        context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        context.getNpcGoldExhaustion().setProgress(0);
        selectedNpcId = 0;
        refreshSpeechList();
    }

    /**
     * The index is a row in the filtered list, so it is read from speechOptions, not from the full
     * phrase list.
     */
    private void selectSpeech(int selectedIndex) {
        ConditionalPhrase speech = speechOptions.get(selectedIndex);
        Localizer localizer = new Localizer(assets, "Status");
        // Requirements are checked again here because they may no longer pass since the list was
        // built.
        if (!RequirementChecker.allRequirementsMet(speech.getRequirementsList(), context, conditionContext, random)) {
            resetSelection();
            return;
        }
        // Only one request may be pending; a second tap while one is pending only shows an alert.
        if (context.getPendingEquipRequest() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        SpeechState speechState = findSelectedTopic();
        // The count sent is the phrase's position in the full, unfiltered list of the state. For
        // example, if phrases 0 and 2 pass and the player taps row 1, speechOptions gives phrase 2
        // and the count sent is 2.
        int phraseImdex = speechState.getConditionalPhrasesList().indexOf(speech);
        Span span = Span.newBuilder()
                .setPlayerId(context.getNpcGoldExhaustion().getTimestamp())
                .setNpcId(selectedNpcId)
                .setCount(phraseImdex)
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setNpc(ShopRequest.newBuilder()
                        .setSpan(span)
                ).build()
        );
        // Recorded only after sending, and checked by the guard above to block repeat taps.
        context.setPendingEquipRequest(span);
    }

    @Override
    Actor buildOptions() {
        Localizer localizer = new Localizer(assets, "GenericNpc");
        talkIcon = new TextureRegion(assets.show().getRegion("icon_talk"));
        // The stack and list must exist before refreshSpeechList runs, since it fills the list and
        // swaps the stack's child.
        speechStack = new Stack();
        speechList = new ItemList<>(assets.show(), "dense");
        speechList.setEllipsis(localizer.translate("truncateText"));
        speechList.setName("speechList");
        refreshSpeechList();
        FocusScrollPane chatScrollPane = new FocusScrollPane(speechStack, assets.show(), "semiTransparent");
        Table rootTable = new Table();
        rootTable.add(chatScrollPane).prefWidth(755).height(200).fill().row();
        ListTapListener<String> tapListener = new ListTapListener<String>(speechList) {
            @Override
            public void onItemTapped(String item, int index) {
                selectSpeech(index);
            }
        };
        speechList.addListener(tapListener);
        // The tooltip reads the pressed row lazily, at the time it opens, so it matches the rows
        // after the latest rebuild.
        Callable<ConditionalPhrase> details = () -> getSelectedSpeech(tapListener);
        TextDetailsPanel detailsPanel = new TextDetailsPanel(context, assets, audio, settings, details);
        speechList.addListener(ListenerFactory.createTapTooltip(detailsPanel));
        return rootTable;
    }

    @Override
    protected String getTargetScreen() {
        return "npc";
    }

    @Override
    void refreshOptions() {
        int selectedNpcId = context.getNpcGoldExhaustion().getProgress2();
        if (this.selectedNpcId != selectedNpcId) {
            this.selectedNpcId = selectedNpcId;
        } else {
            return;
        }
        refreshSpeechList();
        centerWindow();
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "GenericNpc").translate("title");
    }

    private ConditionalPhrase getSpeechAt(int index) {
        // -1 means no row is pressed, and the details panel gets null.
        if (index == -1) {
            return null;
        }
        return speechOptions.get(index);
    }

    private ConditionalPhrase getSelectedSpeech(ListTapListener<String> spellList) throws Exception {
        return getSpeechAt(spellList.getPressedIndex());
    }
}
