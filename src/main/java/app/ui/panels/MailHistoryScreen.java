/*
 * Shows the player's sent mails, newest first, each with a mail icon and a status icon, and lets
 * the player cancel a pending one. createContent shows a wait label, stores the context's current
 * mail snapshot and sends a history request. onReady rebuilds the list only when the context
 * returns a different snapshot object than the stored one; otherwise it only refreshes the cancel
 * button. A cancel stores its item as the pending mail cancel, which blocks a second cancel while
 * it is set.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Alert.Severity;
import app.proto.ClientMessages;
import app.proto.RequestProto.ClientRequest;
import app.proto.RequestProto.Envelope;
import app.proto.RequestProto.Envelope.HistoryRequest;
import app.proto.RequestProto.Envelope.Item;
import app.proto.RequestProto.Job;
import app.proto.RequestProto.Job.Status;
import app.proto.RequestProto.ChatRequest.SendResult;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.details.ListenerFactory;
import app.ui.details.MailDetailsPanel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.TimeZone;

/**
 * Mail history screen for inspecting sent deliveries.
 */
public class MailHistoryScreen extends ServiceWindow {
	/**
	 * Index i of this list always describes mails entry i, because buildMailList reads mails in
	 * its sorted order; the list stays null until the first build.
	 */
	private ItemList<String> mailList;
	private FeedbackTextButton cancelButton;
	private Container<Actor> contentContainer;
	/**
	 * The last snapshot seen, compared by reference rather than by content.
	 */
	private SendResult mailBox;
	private final Array<Job> mails;
	/**
	 * Supplies the time zone used to format creation times; the package-private constructor allows
	 * another clock to be passed in.
	 */
	private final Clock timeZoneProvider;

	/**
	 * Creates a mail history screen.
	 *
	 * @param request         request handler
	 * @param connection      active connection
	 * @param assets          shared UI assets
	 * @param settings        game settings
	 * @param session         session store
	 * @param windowManager   window manager
	 */
	public MailHistoryScreen(GameRoom request, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
		this(request, connection, assets, settings, session, windowManager, new Clock());
	}

	private void cancelMail() {
		// Only one cancel may be in flight; while one is pending, further attempts raise an alert
		// and send nothing.
		if (context.getPendingMailCancel() != null) {
			Localizer statusLocalizer = new Localizer(assets, "Status");
			context.showAlert(new Alert(statusLocalizer.translate("notPossible"), Severity.ERROR));
			return;
		}

		// The cancel button is enabled only for a selected pending mail, so a selection exists
		// here.
		Job mail = getSelectedMail();
		// The mail is identified to the server by its owner value, sent as the item's name.
		Item item = Item.newBuilder()
				.setName(mail.getOwner())
				.build();

		context.setPendingMailCancel(item);

		ClientMessages.Response response = ClientMessages.Response.newBuilder()
				.setMisc(ClientRequest.newBuilder()
						.setEnvelope(Envelope.newBuilder()
								.setPlayerName(context.getPlayer().getName())
								.setItem(item)))
				.build();

		keyedStage.send(response);
	}

	private Array<Image> createMailIcons(Job mail) {
		Skin skin = assets.show();
		Array<Image> icons = new Array<Image>();
		icons.add(new Image(skin.getRegion("icon_mail")));
		icons.add(new Image(skin.getRegion(getStateIconName(mail.getStatus()))));
		return icons;
	}

	/**
	 * The arguments are swapped so later mails sort first; with first at 200 and second at 100,
	 * Long.compare(100, 200) is negative and 200 comes first.
	 */
	private int compareMailTime(Job first, Job second) {
		return Long.compare(second.getCreatedAt(), first.getCreatedAt());
	}

	private Job getSelectedMail() {
		if (mailList.getSelectedIndex() == -1) {
			return null;
		}

		return mails.get(mailList.getSelectedIndex());
	}

	/**
	 * Every status other than CANCELLED and COMPLETED, including PENDING, gets the pending icon.
	 */
	private String getStateIconName(Status state) {
		switch (state) {
			case CANCELLED:
				return "icon_state_cancelled";

			case COMPLETED:
				return "icon_state_complete";

			default:
				return "icon_state_pending";
		}
	}

	/**
	 * Builds a new list, scroll pane and cancel button each time, swaps them into the container
	 * and re-centers the window for the new size.
	 */
	private void buildMailList() {
		Skin skin = assets.show();
		Localizer localizer = new Localizer(assets, "MailHistory");

		Array<String> items = new Array<String>();
		Array<Array<Image>> iconColumns = new Array<Array<Image>>();
		TimeZone zone = timeZoneProvider.getDefaultTimeZone();

		for (Job job : mails) {
			// Creation times are read as seconds and formatted in the clock's default time zone.
			String time = TimeFormatter.formatDateTimeFromSeconds(job.getCreatedAt(), zone);
			items.add(NumberFormatter.formatText(localizer.translate("entry"), job.getName(), job.getOwner(), time));

			Array<Image> icons = createMailIcons(job);
			iconColumns.add(icons);
		}

		mailList = new ItemList<String>(skin);
		mailList.setName("mailList");
		mailList.setItems(items);
		mailList.setIconRows(iconColumns);

		FocusScrollPane scrollPane = new FocusScrollPane(mailList, skin, "semiTransparent");

		cancelButton = ButtonFactory.createBigDestructiveButton(localizer.translate("cancel"), skin);
		cancelButton.setName("cancelTextButton");

		Table contentTable = new Table();
		contentTable.add(scrollPane).prefWidth(604).prefHeight(300).row();
		contentTable.add(cancelButton).padTop(4);

		contentContainer.setActor(contentTable);
		centerWindow();

		// The details panel reads the selection through a supplier, so it always shows the mail
		// selected when the tooltip opens.
		MailDetailsPanel detailsPanel = new MailDetailsPanel(context, assets, audio, settings,
				() -> getSelectedMail());

		mailList.addListener(ListenerFactory.createTapTooltip(detailsPanel));

		cancelButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				cancelMail();
			}
		});
	}

	private void requestMailList() {
		ClientMessages.Response response = ClientMessages.Response.newBuilder()
				.setMisc(ClientRequest.newBuilder()
						.setEnvelope(Envelope.newBuilder()
								.setPlayerName(context.getPlayer().getName())
								.setHistory(HistoryRequest.getDefaultInstance())))
				.build();

		keyedStage.send(response);
	}

	private void updateCancelButton() {
		// onReady can call this before the first build, when the list and button do not yet exist.
		if (mailList == null) {
			return;
		}

		Job mail = getSelectedMail();
		boolean canCancel = mail != null && mail.getStatus() == Status.PENDING;
		cancelButton.setDisabled(!canCancel);
	}

	@Override
	protected Actor createContent() {
		Skin skin = assets.show();
		Localizer localizer = new Localizer(assets, "MailHistory");

		Label loadingLabel = new Label(localizer.translate("pleaseWait"), skin, "small");
		contentContainer = new Container<Actor>(loadingLabel);

		// This stored reference is the baseline for onReady; the list is built only after
		// getMailSnapshot returns a different object.
		mailBox = context.getMailSnapshot();
		requestMailList();

		return contentContainer;
	}

	@Override
	protected void onReady() {
		// Without a player name there is no mailbox to show or request, so the window manager is
		// popped until this window.
		if (context.getPlayer().getName() == null) {
			windowManager.popUntil(this);
			return;
		}

		if (mailBox == context.getMailSnapshot()) {
			updateCancelButton();
			return;
		}

		mailBox = context.getMailSnapshot();
		// Cleared before copying so mails mirrors the new snapshot exactly, then sorted before the
		// build so list indices match.
		mails.clear();

		for (Job mail : mailBox.getJobsList()) {
			mails.add(mail);
		}

		mails.sort((first, second) -> compareMailTime(first, second));
		buildMailList();
	}

	@Override
	protected Image getTitleImage() {
		return new Image(assets.show().getRegion("icon_mail"));
	}

	@Override
	protected String getTitle() {
		Localizer localizer = new Localizer(assets, "MailHistory");
		return localizer.translate("title");
	}

	/**
	 * Takes the clock as a parameter; mails starts empty and is filled in onReady.
	 */
	MailHistoryScreen(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager, Clock timeZoneProvider) {
		super(context, connection, assets, settings, session, windowManager);
		this.timeZoneProvider = timeZoneProvider;
		this.mails = new Array<Job>();
	}
}
