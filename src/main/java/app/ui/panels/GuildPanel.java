/*
 * Builds a two-column guild window. The left column shows the guild name, badge and description,
 * plus edit buttons for leaders. The right column starts as a waiting label and is later replaced
 * by member and invited lists with action buttons. createContent runs first and creates
 * changeContainer and detailsTable, which buildActions and refreshContent later fill. Each onReady
 * reopens any child page opened earlier and rebuilds only when the game data holds a new guild
 * reply object. Join, leave and overthrow each store their request in a slot of the shared game
 * data before sending it, and refuse with an error alert while that slot is already set.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.proto.ClientMessages;
import app.proto.SettingsProto;

import app.overlay.Alert;
import app.overlay.Character;

import app.state.GameObjectData;
import app.state2.GameRoom;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.Clock;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.GuildBadge;
import app.game.Localizer;
import app.game.NumberFormatter;

import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.hud2.GuildRoles;
import app.hud2.MessageBuilder;

import app.services.Session;
import app.assets.GameAssets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

//HUD page: showing a guild, allowing the player to join or leave
public class GuildPanel extends ServiceWindow {
	/**
	 * Time source for the overthrow check; the public constructor supplies a new Clock, while the
	 * package-private one at the end accepts any.
	 */
	private final Clock clock;
	private Container<Table> changeContainer;
	private Table detailsTable;
	/**
	 * Guild reply last rendered; onReady compares it by identity with the reply in the game data
	 * to decide whether to rebuild.
	 */
	private SettingsProto.Reply.BatchResult guild;
	/**
	 * The last page opened of each kind is kept so onReady can call open on it again; none of
	 * these fields is set back to null here once assigned.
	 */
	private GuildDescriptionWindow changeDescriptionPage;
	private GuildBadgeWindow changeBadgePage;
	private GuildAdminPanel overthrowPage;
	private PlayerPanel playerInfoPage;
	/**
	 * Leave confirmation created by confirmLeave, if any; onPause hides it and confirmLeave hands
	 * it to replaceDialog.
	 */
	private DialogWindow confirmDialog;

	public GuildPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings,
			Session audio, WindowManager windowManager) {
		// Uses a fresh Clock as the time source.
		this(context, keyedStage, assets, settings, audio, windowManager, new Clock());
	}

	@Override
	protected void onPause() {
		// Hides an open leave confirmation when the window pauses; if no dialog was ever created,
		// nothing happens.
		DialogWindow dialog = confirmDialog;
		if (dialog != null) {
			dialog.hide();
		}
	}

	private void confirmLeave() {
		Localizer localizer = new Localizer(assets, "Guild");
		// The returned dialog is stored for onPause; accepting it runs leaveGuild, which sends the
		// leave or disband request.
		confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, localizer.translate("confirm"),
				() -> leaveGuild());
	}

	private FeedbackTextButton createAdminButton() {
		Localizer localizer = new Localizer(assets, "Guild");
		FeedbackTextButton button = ButtonFactory
				.createShortButton(localizer.translate("admin"), assets.show());
		button.setName("adminTextButton");
		button.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				openAdminPage();
			}
		});
		return button;
	}

	@Override
	protected Actor createContent() {
		// createInfoTable assigns changeContainer and detailsTable is assigned below, so this must
		// run before onReady calls buildActions and refreshContent, which both use these fields.
		Table table = new Table();
		table.add(createInfoTable()) //
				.height(410) //
				.top();
		table.add(new RuleLine(assets.show())) //
				.growY() //
				.pad(10);
		// Starts as a waiting label; refreshContent clears this table and refills it once a guild
		// reply is seen.
		detailsTable = createWaitingPanel();
		table.add(detailsTable) //
				.height(410) //
				.top();
		return table;
	}

	private Table createWaitingPanel() {
		Skin skin = assets.show();
		Localizer localizer = new Localizer(assets, "Guild");
		Label waitingLabel = new Label(localizer.translate("pleaseWait"), skin, "small");
		waitingLabel.setName("pleaseWaitLabel");
		waitingLabel.setAlignment(Align.center);
		Table table = new Table();
		// Same preferred width as the members column, so the window keeps its width when the
		// content is swapped.
		table.add(waitingLabel) //
				.prefWidth(453);
		return table;
	}

	private Label createInvitedLabel(String playerName) {
		Label label = new Label(playerName, assets.show(), "small");
		label.setName("invitedPlayerLabel");
		label.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				// Clicking an invited name opens that player's info page.
				openPlayerInfoPage(playerName);
			}
		});
		return label;
	}

	private FeedbackTextButton createJoinButton() {
		FeedbackTextButton button = ButtonFactory
				.createShortButton(new Localizer(assets, "Guild").translate("join"), assets.show());
		button.setName("joinTextButton");
		button.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				requestJoin();
			}
		});
		return button;
	}

	private SettingsProto.Reply.BatchResult.Member findLeader() {
		// Reads the member list straight from the game data rather than the cached guild field,
		// returning the first member whose kind is LEADER, or null when none has it.
		for (SettingsProto.Reply.BatchResult.Member member : context.getGameObjectData().getMoveType().getNamesList()) {
			if (member.getKind() == SettingsProto.CreateRequest.Role.LEADER) {
				return member;
			}
		}
		return null;
	}

	private long getLeaderTime() {
		SettingsProto.Reply.BatchResult.Member leader = findLeader();
		// Falls back to the current time in milliseconds when no leader is found.
		return leader == null ? clock.currentTimeMillis() : leader.getUpdatedAt();
	}

	private boolean canOverthrow() {
		// The player belongs to this guild when their title equals the shown guild's id.
		boolean sameGuild = context.getGameObjectData().getItemRef().getId().equals( //
				context.getPlayer().getTitle());
		boolean leader = GuildRoles.isLeader(context);
		// Leaders and players outside this guild never get the overthrow option.
		if (leader || !sameGuild) {
			return false;
		}
		long leaderTime = getLeaderTime();
		// The current time is converted to seconds before getUpdatedAt is subtracted, so the
		// leader's timestamp is read as seconds. Example: a difference of 2,678,400 seconds is 31
		// days.
		long inactiveSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) - leaderTime;
		// toDays truncates, so 30 days minus one second counts as 29. A vice leader qualifies
		// after 30 inactive days, other members after 35; at 31 days only a vice leader gets the
		// button.
		return TimeUnit.SECONDS.toDays(inactiveSeconds) >= //
				(GuildRoles.isViceLeader(context) ? 30 : 35);
	}

	private FeedbackTextButton createLeaveButton() {
		Localizer localizer = new Localizer(assets, "Guild");
		FeedbackTextButton button = ButtonFactory
				.createShortDestructiveButton(
						localizer.translate(GuildRoles.isLeader(context) ? "disband" : "leave"), assets.show());
		button.setName("leaveTextButton");
		button.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				confirmLeave();
			}
		});
		return button;
	}

	private Label createMemberLabel(String name) {
		// Member names wrap and align left so long names stay inside the growing first column.
		Label label = LabelUtils.wrapAligned(new Label(name, assets.show(), "small"), Align.left);
		label.setName("memberNameLabel");
		label.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				openPlayerInfoPage(name);
			}
		});
		return label;
	}

	private Label createYesNoLabel(boolean yes, Localizer localizer, Skin skin) {
		Label label = new Label(localizer.translate(yes ? "yes" : "no"), skin, "small");
		label.setColor(yes ? ColorScheme.green : ColorScheme.red);
		return label;
	}

	@Override
	protected void onReady() {
		if (changeDescriptionPage != null) {
			// Calls open on each child page that this panel opened earlier.
			changeDescriptionPage.open();
		}
		if (changeBadgePage != null) {
			changeBadgePage.open();
		}
		if (overthrowPage != null) {
			overthrowPage.open();
		}
		if (playerInfoPage != null) {
			playerInfoPage.open();
		}
		SettingsProto.Reply.BatchResult guild = context.getGameObjectData().getMoveType();
		// Compares by identity: the panel is rebuilt only when the game data holds a different
		// reply object, not when the same reply is shown again. Child pages are refreshed first in
		// either case.
		if (this.guild == guild) {
			return;
		}
		this.guild = guild;
		// buildActions runs before refreshContent; both depend on the tables made by
		// createContent.
		buildActions();
		refreshContent();
	}

	private int compareMembers(SettingsProto.Reply.BatchResult.Member a, SettingsProto.Reply.BatchResult.Member b) {
		// Orders by kind in descending enum order first, then by count descending. Example: with
		// the same kind and counts 50 and 20, the result is 20 - 50 = -30, so the member with 50
		// comes first.
		if (a.getKind() != b.getKind()) {
			return b.getKind().compareTo(a.getKind());
		}
		return b.getCount() - a.getCount();
	}

	private FeedbackTextButton createOverthrowButton() {
		FeedbackTextButton button = ButtonFactory
				.createShortSensitiveButton(new Localizer(assets, "Guild").translate("overthrow"), assets.show());
		button.setName("overthrowTextButton");
		button.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				overthrowGuild();
			}
		});
		return button;
	}

	private FocusScrollPane createInvitedPanel() {
		// Sorts a copy of the invited names in natural String order, so uppercase letters sort
		// before lowercase, and leaves the reply's list as it is.
		List<String> names = new ArrayList<>(guild.getResultsList());
		Collections.sort(names);
		Table invitedTable = new Table();
		invitedTable.setName("invitedPlayersTable");
		invitedTable.top();
		invitedTable.pad(2);
		for (String name : names) {
			invitedTable.add(createInvitedLabel(name)) //
					.row();
		}
		// An empty invitation list shows a single dash so the pane is not blank.
		if (names.isEmpty()) {
			invitedTable.add(new Label("-", assets.show(), "small")) //
					.row();
		}
		return new FocusScrollPane(invitedTable, assets.show(), "semiTransparent");
	}

	private FocusScrollPane createMembersPanel() {
		Localizer localizer = new Localizer(assets, "Guild");
		Skin skin = assets.show();
		EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
		Table membersTable = new Table();
		membersTable.setName("membersTable");
		membersTable.top();
		membersTable.defaults().pad(2);
		// Header row of five yellow cells; each member row below fills the same five columns in
		// this order and ends on the online cell.
		membersTable.add(ColorScheme.tintYellow(new Label(localizer.translate("name"), skin, "small"))) //
				.growX();
		membersTable.add(ColorScheme.tintYellow(new Label(localizer.translate("level"), skin, "small")));
		membersTable.add(ColorScheme.tintYellow(new Label(localizer.translate("vocation"), skin, "small")));
		membersTable.add(ColorScheme.tintYellow(new Label(localizer.translate("role"), skin, "small")));
		membersTable.add(ColorScheme.tintYellow(new Label(localizer.translate("online"), skin, "small"))) //
				.row();
		List<SettingsProto.Reply.BatchResult.Member> members = new ArrayList<>(guild.getNamesList());
		// Rows follow compareMembers, not the order of the reply.
		Collections.sort(members, (a, b) -> compareMembers(a, b));
		for (SettingsProto.Reply.BatchResult.Member member : members) {
			membersTable.add(createMemberLabel(member.getName())) //
					.growX();
			// The member's count fills the column headed level, status fills the vocation column
			// and kind fills the role column.
			membersTable.add(new Label(NumberFormatter.formatGrouped(member.getCount()), skin, "small"));
			membersTable.add(new Label(enumLocalizer.localizedEnumName(member.getStatus()), skin, "small"));
			membersTable.add(new Label(enumLocalizer.localizedEnumName(member.getKind()), skin, "small"));
			// Active members show a green yes, others a red no.
			membersTable.add(createYesNoLabel(member.getActive(), localizer, skin)) //
					.row();
		}
		return new FocusScrollPane(membersTable, skin, "semiTransparent");
	}

	@Override
	protected String getTitle() {
		return new Localizer(assets, "Guild").translate("title");
	}

	@Override
	protected Image getTitleImage() {
		return new Image(assets.show().getRegion("icon_guild"));
	}

	private Table createInfoTable() {
		Localizer localizer = new Localizer(assets, "Guild");
		Skin skin = assets.show();
		SettingsProto.Reply.Batch2.Item item = context.getGameObjectData().getItemRef();
		// Name and id are joined as "name (id)" and upper-cased with Locale.ROOT, so the result
		// does not depend on the device locale.
		String itemName = item.getName() + " (" + item.getId() + ")";
		Label nameLabel = new Label(itemName.toUpperCase(Locale.ROOT), skin, "small");
		nameLabel.setName("nameLabel");
		Table nameTable = new Table();
		nameTable.add(LabelUtils.wrapAligned(nameLabel, Align.right)) //
				.grow();
		// The badge image is looked up by the guild id.
		nameTable.add(GuildBadge.createBadgeImage(item.getId(), audio, context));
		Label descriptionLabel = LabelUtils.wrapAligned(new Label(item.getLabel(), skin, "small"), Align.top);
		descriptionLabel.setName("descriptionLabel");
		FocusScrollPane descriptionScrollPane = new FocusScrollPane(descriptionLabel, skin, "semiTransparent");
		// Left empty here; buildActions puts the leader's edit buttons into it.
		changeContainer = new Container<>();
		Table table = new Table();
		table.add(new Label(localizer.translate("name"), skin, "small")) //
				.left();
		table.add(nameTable) //
				.growX() //
				.row();
		table.add(new Label(localizer.translate("description"), skin, "small")) //
				.colspan(2) //
				.row();
		table.add(descriptionScrollPane) //
				.prefWidth(302) //
				.growY() //
				.colspan(2) //
				.row();
		table.add(changeContainer) //
				.colspan(2) //
				.padTop(4) //
				.row();
		return table;
	}

	private void requestJoin() {
		Localizer statusLocalizer = new Localizer(assets, "Status");
		GameObjectData gameData = context.getGameObjectData();
		// A non-null trigger means a join request is already stored, so a second one is refused
		// with an error alert.
		if (gameData.getTrigger() != null) {
			context.showAlert(new Alert(statusLocalizer.translate("notPossible"), Alert.Severity.ERROR));
			return;
		}
		SettingsProto.Envelope.PageRequest request = SettingsProto.Envelope.PageRequest.newBuilder() //
				.setName(gameData.getItemRef().getId()) //
				.build();
		// The request is stored before sending, so repeated clicks are caught by the check above.
		gameData.setTrigger(request);
		keyedStage.sendTracked(ClientMessages.Response.newBuilder() //
				.setGuild(SettingsProto.Envelope.newBuilder() //
						.setPage(request)) //
				.build());
	}

	private void leaveGuild() {
		Localizer statusLocalizer = new Localizer(assets, "Status");
		GameObjectData gameData = context.getGameObjectData();
		// Same guard as for joining, using the effect-type slot as the marker for a pending leave.
		if (gameData.getEffectType() != null) {
			context.showAlert(new Alert(statusLocalizer.translate("notPossible"), Alert.Severity.ERROR));
			return;
		}
		SettingsProto.Envelope.ClearRequest request = SettingsProto.Envelope.ClearRequest.getDefaultInstance();
		gameData.setEffectType(request);
		keyedStage.sendTracked(ClientMessages.Response.newBuilder() //
				.setGuild(SettingsProto.Envelope.newBuilder() //
						.setClear(request)) //
				.build());
		// Window navigation happens right after the send, without waiting for any reply.
		windowManager.popUntil(this);
	}

	private void openAdminPage() {
		// The admin page is kept in overthrowPage so onReady can reopen it.
		overthrowPage = new GuildAdminPanel(context, keyedStage, assets, settings, audio, windowManager);
		windowManager.pushOver(overthrowPage);
	}

	private void openChangeDescriptionPage() {
		changeDescriptionPage = new GuildDescriptionWindow(context, keyedStage, assets, settings, audio,
				windowManager);
		windowManager.pushOver(changeDescriptionPage);
	}

	private void openChangeBadgePage() {
		changeBadgePage = new GuildBadgeWindow(context, keyedStage, assets, settings, audio, windowManager);
		windowManager.pushOver(changeBadgePage);
	}

	private void openPlayerInfoPage(String name) {
		// The clicked name is wrapped in a MessageBuilder for PlayerPanel; the page is kept so
		// onReady can reopen it.
		MessageBuilder message = MessageBuilder.fromText(name);
		playerInfoPage = new PlayerPanel(context, keyedStage, assets, settings, audio, windowManager, message);
		windowManager.pushOver(playerInfoPage);
	}

	private void overthrowGuild() {
		Localizer statusLocalizer = new Localizer(assets, "Status");
		GameObjectData gameData = context.getGameObjectData();
		// Uses the layout slot of the game data as its pending marker, following the same pattern
		// as join and leave.
		if (gameData.getLayout() != null) {
			context.showAlert(new Alert(statusLocalizer.translate("notPossible"), Alert.Severity.ERROR));
			return;
		}
		// Asks to set the current leader's role to MEMBER; the button that calls this only appears
		// when canOverthrow is true.
		SettingsProto.Envelope.Attribute request = SettingsProto.Envelope.Attribute.newBuilder() //
				.setPlayerName(findLeader().getName()) //
				.setRole(SettingsProto.CreateRequest.Role.MEMBER) //
				.build();
		gameData.setLayout(request);
		keyedStage.sendTracked(ClientMessages.Response.newBuilder() //
				.setGuild(SettingsProto.Envelope.newBuilder() //
						.setAttribute(request)) //
				.build());
	}

	private void buildActions() {
		// Only leaders get the change-description and change-badge buttons; for everyone else
		// changeContainer stays empty.
		if (!GuildRoles.isLeader(context)) {
			return;
		}
		Localizer localizer = new Localizer(assets, "Guild");
		FeedbackTextButton changeDescriptionButton = ButtonFactory
				.createBigButton(localizer.translate("changeDescription"), assets.show());
		changeDescriptionButton.setName("changeDescriptionButton");
		FeedbackTextButton changeBadgeButton = ButtonFactory
				.createBigButton(localizer.translate("changeBadge"), assets.show());
		changeBadgeButton.setName("changeBadgeButton");
		Table table = new Table();
		table.add(changeDescriptionButton) //
				.row();
		table.add(changeBadgeButton) //
				.padTop(4) //
				.row();
		changeContainer.setActor(table);
		changeDescriptionButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				openChangeDescriptionPage();
			}
		});
		changeBadgeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				openChangeBadgePage();
			}
		});
	}

	private void refreshContent() {
		Localizer localizer = new Localizer(assets, "Guild");
		Skin skin = assets.show();
		String membersTemplate = localizer.translate("membersTemplate");
		// The member count fills membersTemplate through NumberFormatter.formatText; the invited
		// count below works the same way.
		String membersText = NumberFormatter.formatText(membersTemplate, guild.getNamesCount());
		Label membersCountLabel = new Label(membersText, skin, "small");
		membersCountLabel.setName("membersLabel");
		FocusScrollPane membersColumn = createMembersPanel();
		int invitedCount = guild.getResultsCount();
		String invitedTemplate = localizer.translate("invitedTemplate");
		String invitedText = NumberFormatter.formatText(invitedTemplate, invitedCount);
		Label invitedCountLabel = new Label(invitedText, skin, "small");
		invitedCountLabel.setName("invitedLabel");
		// Removes the waiting label or the previous content before adding the new rows.
		detailsTable.clearChildren();
		detailsTable.add(membersCountLabel) //
				.row();
		detailsTable.add(membersColumn) //
				.prefWidth(453) //
				.growY() //
				.row();
		detailsTable.add(invitedCountLabel) //
				.row();
		// The invited pane has a fixed height of 80, while the members pane above grows to fill
		// the rest.
		detailsTable.add(createInvitedPanel()) //
				.growX() //
				.height(80) //
				.row();
		ActorRow buttonRow = new ActorRow() //
				.setSpacing(4);
		Character character = context.getPlayer();
		// Buttons are added in this order: overthrow, then admin, then join or leave.
		if (canOverthrow()) {
			buttonRow.addActor(createOverthrowButton());
		}
		// Leaders and vice leaders both get the admin button.
		if (GuildRoles.isLeader(context) || GuildRoles.isViceLeader(context)) {
			buttonRow.addActor(createAdminButton());
		}
		// A player whose name is on the invited list gets join; otherwise a current member gets
		// leave, and a player who is neither gets neither button.
		if (guild.getResultsList().contains(character.getName())) {
			buttonRow.addActor(createJoinButton());
		} else if (context.getGameObjectData().getItemRef().getId().equals(character.getTitle())) {
			buttonRow.addActor(createLeaveButton());
		}
		// The separator and button row appear only when at least one button was added.
		if (!buttonRow.getChildren().isEmpty()) {
			detailsTable.add(new RuleLine(skin)) //
					.growX() //
					.pad(10) //
					.row();
			detailsTable.add(buttonRow) //
					.right();
		}
		// Re-centres the window because the content size has changed.
		centerWindow();
	}

	GuildPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings,
			Session audio, WindowManager windowManager, Clock clock) {
		super(context, keyedStage, assets, settings, audio, windowManager);
		// Stores the time source used by canOverthrow and getLeaderTime.
		this.clock = clock;
	}
}
