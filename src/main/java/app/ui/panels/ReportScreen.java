/*
 * Lists the player's open and closed reports and lets them open one or create a new one. On the
 * first open it sends a single list request and shows a wait label. When onOpenFallback sees a
 * header on the panel layout that differs by reference from the one shown, it rebuilds the list
 * from it. Open reports come first, then closed ones, and a tapped index is mapped back to the
 * matching list. A new report is refused once the player already has 3 open reports.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.services.Session;
import app.state.PanelLayout;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.concurrent.TimeUnit;

public class ReportScreen extends ServiceWindow {
    /**
     * Set on the first onOpened, so the list request is sent once for each instance.
     */
    private boolean reportRequested;
    private Table reportsTable;
    /**
     * Null until onOpenFallback stores a header. countOwnReports and openReport are only reached
     * from controls built after that.
     */
    private RequestProto.Request2.Batch2 reportData;
    private ReportWindow reportDetailScreen;
    /**
     * The public constructor uses a new Clock; the package-private one accepts any Clock, which
     * reportTime and formatReport then use.
     */
    private final Clock clock;

    public ReportScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        this(context, keyedStage, assets, settings, audio, windowManager, new Clock());
    }

    ReportScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, Clock clock) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        this.clock = clock;
    }

    private void openNewReport() {
        Localizer bundle = new Localizer(assets, "Status");
        // Only open reports whose reporter equals the player's name count toward the limit, so
        // closed reports never block a new one.
        if (countOwnReports() >= 3) {
            context.showAlert(new Alert(bundle.translate("tooManyReports"), Alert.Severity.ERROR));
            return;
        }

        CreateReportPage createScreen = new CreateReportPage(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(createScreen);
    }

    private int countOwnReports() {
        int count = 0;
        for (RequestProto.Dialog2 dialog : reportData.getOpenReportsList()) {
            if (dialog.getReporter().equals(context.getPlayer().getName())) count++;
        }
        return count;
    }

    /**
     * Stack draws its children in the order they are added, so the pending-state icon sits over
     * the report icon.
     */
    private Stack buildReportIcons() {
        Stack stack = new Stack();
        Array<Image> icons = buildIcons(false);
        for (Image icon : icons) stack.add(icon);
        return stack;
    }

    private Array<Image> buildIcons(boolean complete) {
        Skin skin = assets.show();
        Array<Image> icons = new Array<>();
        icons.add(new Image(skin.getRegion("icon_report")));
        // The region name depends on the flag: the complete icon for closed reports, the pending
        // icon for open ones.
        icons.add(new Image(skin.getRegion("icon_state_" + (complete ? "complete" : "pending"))));
        return icons;
    }

    private String formatReport(RequestProto.Dialog2 dialog, Localizer bundle) {
        // Fills the report template with the id, the reporter and the time from reportTime,
        // formatted in the clock's default time zone.
        return NumberFormatter.formatText(bundle.translate("report"), dialog.getId(), dialog.getReporter(), TimeFormatter.formatDateTimeFromSeconds(reportTime(dialog), clock.getDefaultTimeZone()));
    }

    // Time of the latest message, or now when the report has none
    private long reportTime(RequestProto.Dialog2 dialog) {
        if (dialog.getItemCount() == 0) {
            // The current time is converted from milliseconds to seconds so it matches the unit
            // used for item times.
            return TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        }

        // The count field of the last item is read as a time in seconds.
        return dialog.getItem(dialog.getItemCount() - 1).getCount();
    }

    @Override
    protected void onOpened() {
        if (reportRequested) return;
        reportRequested = true;
        // A default ListRequest asks for the report list; its reply is expected to show up as the
        // panel layout header that onOpenFallback reads.
        keyedStage.send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setReports(
                RequestProto.Request.newBuilder().setList(RequestProto.Request.ListRequest.getDefaultInstance())
        )).build());
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "Reports");

        // The wait label stays until onOpenFallback clears this table and adds the real list.
        reportsTable = new Table();
        reportsTable.add(new Label(bundle.translate("pleaseWait"), skin, "small"));
        return reportsTable;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Reports").translate("title");
    }

    private void openReport(int index) {
        // Indices below the open count select open reports; higher ones are shifted down. With 2
        // open and 3 closed reports, index 3 opens closed report 1.
        if (index < reportData.getOpenReportsList().size()) {
            openReportDetails(reportData.getOpenReports(index));
        } else {
            openReportDetails(reportData.getClosedReports(index - reportData.getOpenReportsCount()));
        }
    }

    private void openReportDetails(RequestProto.Dialog2 dialog) {
        reportDetailScreen = new ReportWindow(context, keyedStage, assets, settings, audio, windowManager, dialog.getId());
        windowManager.pushOver(reportDetailScreen);
    }

    private Actor buildReportList() {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "Reports");
        Array<String> pendingList = new Array<>();
        Array<Array<Image>> iconList = new Array<>();

        for (RequestProto.Dialog2 dialog : reportData.getOpenReportsList()) {
            pendingList.add(formatReport(dialog, bundle));
            // Icon rows are added in step with the texts, so row i of the list gets the icons of
            // report i.
            iconList.add(buildIcons(false));
        }

        for (RequestProto.Dialog2 dialog : reportData.getClosedReportsList()) {
            pendingList.add(formatReport(dialog, bundle));
            iconList.add(buildIcons(true));
        }

        ItemList<String> reportList = new ItemList<>(skin);
        reportList.setName("reportList");
        reportList.setItems(pendingList);
        reportList.setIconRows(iconList);

        Label infoLabel = new Label(bundle.translate("help"), skin, "small");
        FocusScrollPane scrollPane = new FocusScrollPane(reportList, skin, "semiTransparent");
        // The limit of 3 shown here is the same one that openNewReport enforces.
        String openReports = NumberFormatter.formatText(bundle.translate("openReports"), countOwnReports(), 3);
        Actor openReportsLabel = new Label(openReports, skin, "small");
        openReportsLabel.setName("reportsLabel");

        ImageCenteredCheckBox pushCheckBox = new ImageCenteredCheckBox(bundle.translate("notify"), skin);
        pushCheckBox.setName("notifyCheckBox");
        // The box always starts checked, whatever the layout's current visibility; only clicks
        // change that setting.
        pushCheckBox.setChecked(true);
        Actor newReportButton = ButtonFactory.createBigButton(bundle.translate("create"), skin);
        newReportButton.setName("createTextButton");

        Table controlsTable = new Table();
        controlsTable.add(buildReportIcons()).width(34);
        controlsTable.add(openReportsLabel).padLeft(4);
        controlsTable.add().growX().row();
        controlsTable.add(pushCheckBox).colspan(3).padTop(4).left();

        Table table = new Table();
        table.add(HintRowFactory.createHintRow(skin, infoLabel, 604)).prefWidth(604).colspan(2).row();
        table.add(new RuleLine(skin)).pad(10).growX().colspan(2).row();
        table.add(controlsTable).left();
        table.add(newReportButton).bottom().right().row();
        table.add(scrollPane).prefWidth(604).prefHeight(280).colspan(2).padTop(4).row();
        pushCheckBox.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                context.getPanelLayout().setVisible(pushCheckBox.isChecked());
            }
        });
        reportList.addListener(new ListTapListener<String>(reportList) {
            @Override
            public void onItemTapped(String item, int index) {
                openReport(index);
            }
        });
        newReportButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openNewReport();
            }
        });

        return table;
    }

    @Override
    protected boolean onOpenFallback() {
        // Reopens a detail window that was pushed earlier, if there is one.
        if (reportDetailScreen != null) reportDetailScreen.open();

        PanelLayout panel = context.getPanelLayout();
        // Compared by reference: the same header object means nothing changed, and false is
        // returned without rebuilding.
        if (reportData == panel.getHeader()) return false;

        reportData = panel.getHeader();
        // The old content, either the wait label or an earlier list, is removed before the new
        // list is added, then the window is re-centered for its new size.
        reportsTable.clearChildren();
        reportsTable.add(buildReportList());
        centerWindow();
        return true;
    }

    @Override
    protected String getTargetScreen() {
        return "reports";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_report"));
    }
}
