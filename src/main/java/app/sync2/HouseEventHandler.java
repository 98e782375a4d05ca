/*
 * Applies the server's house replies to the room's grid state. Observers map a house id to its
 * Cell2. Width holds the id of the house being bid on, and height holds the id of the house held;
 * 0 means none in both. Each pending request sits in its own grid slot (sheet, cursor, theme,
 * settings, outline) or in the commands queue, and is read and cleared when its reply arrives.
 * Vault replies go to a SyncEventHandler built over the grid's lookup.
 */
package app.sync2;

import app.overlay.Alert;
import app.proto.HouseProto.Bid;
import app.proto.HouseProto.BidResult;
import app.proto.HouseProto.BidStatusNotice;
import app.proto.HouseProto.Bounds;
import app.proto.HouseProto.Cell2;
import app.proto.HouseProto.Cell2.Occupancy;
import app.proto.HouseProto.Cell2.CancelBidEvent;
import app.proto.HouseProto.Cell2.Occupant.ZoneTile;
import app.proto.HouseProto.Counter;
import app.proto.HouseProto.CouponResponse;
import app.proto.HouseProto.Envelope;
import app.proto.HouseProto.GetHousesForRent;
import app.proto.HouseProto.HouseForfeit;
import app.proto.HouseProto.HouseSetPermission;
import app.proto.HouseProto.HouseSetTile;
import app.proto.HouseProto.HouseSetTileResult;
import app.proto.HouseProto.HouseUpdateResult;
import app.proto.HouseProto.HouseVault;
import app.state.GridState;
import app.state2.GameRoom;
import app.game.Localizer;

import java.util.concurrent.TimeUnit;

public class HouseEventHandler {

    private final GameRoom player;
    private final Localizer localizer;
    /**
     * Built over the grid state's lookup, the room and the localizer. It receives the vault
     * deposit results.
     */
    private final SyncEventHandler houseBank;

    public HouseEventHandler(GameRoom player, Localizer localizer) {
        this.player = player;
        this.localizer = localizer;
        this.houseBank = new SyncEventHandler(player.getGridState().getLookup(), player, localizer);
    }

    /**
     * Clears the markers and keeps the latest list of houses for rent as the overlay.
     */
    private void handleHouseBidUpdate(GetHousesForRent bidUpdate) {
        GridState boardState = this.player.getGridState();
        boardState.setMarkers(null);
        boardState.setOverlay(bidUpdate);
    }

    /**
     * The pending bid in the sheet slot is taken and cleared before the switch. Statuses not
     * listed in the switch do nothing.
     */
    private void handleHouseBidResponse(BidResult status) {
        GridState boardState = this.player.getGridState();
        final Bid replyModel = boardState.getSheet();
        boardState.setSheet(null);

        switch (status.getStatus()) {
            case OTHER_ERROR:
                this.player.showAlert(new Alert(localizer.translate("syncError"), Alert.Severity.ERROR));
                break;
            case BID_STARTED:
                this.handleBidStarted(replyModel);
                break;
            case BID_CANCELLED:
                this.handleBidCancelled(replyModel);
                break;
            case BANK_HAS_ITEMS:
                this.player.showAlert(new Alert(this.localizer.translate("houseBankHasItems")));
                break;
        }
    }

    /**
     * Width 0 clears the current bid, and the house's bid resets to default; the house must
     * already be in observers.
     */
    private void handleBidCancelled(Bid replyModel) {
        final GridState boardState = this.player.getGridState();
        this.player.showAlert(new Alert(this.localizer.translate("houseBidCancelled")));
        boardState.setWidth(0);

        final int houseId = replyModel.getId();
        final Cell2.Builder zoneBuilder = boardState.getObservers().get(houseId).toBuilder();
        // A default CancelBidEvent replaces the house's bid data, dropping its amount and
        // remaining time.
        zoneBuilder.setCancelBidEvent(CancelBidEvent.getDefaultInstance());
        boardState.getObservers().put(houseId, zoneBuilder.build());
    }

    /**
     * The house has to be in the observers already, because its Cell2 is fetched and rebuilt
     * without a null check.
     */
    private void handleBidStarted(Bid replyModel) {
        final GridState boardState = this.player.getGridState();
        final int houseId = replyModel.getId();
        this.player.showAlert(new Alert(this.localizer.translate("houseBidStarted")));
        // Takes the bid gold off the gold, and the bid's house id goes in width.
        this.player.setGold(this.player.getGold() - replyModel.getAmount());
        boardState.setWidth(houseId);
        final Cell2.Builder zoneBuilder = boardState.getObservers().get(houseId).toBuilder();
        final CancelBidEvent.Builder positionBuilder = zoneBuilder.getCancelBidEventBuilder();
        // a bid lasts at least one hour, a day when no end is set yet
        long endDate = positionBuilder.getRemainingTime() == 0 ? TimeUnit.DAYS.toSeconds(1) : Math.max(positionBuilder.getRemainingTime(),
                TimeUnit.HOURS.toSeconds(1));
        // For example, a remaining time of 0 becomes 86400, 1800 is raised to 3600, and 7200 stays
        // 7200. The result is cast to int and stored with the bid amount.
        positionBuilder.setAmount(replyModel.getAmount()).setRemainingTime((int) endDate);
        boardState.getObservers().put(houseId, zoneBuilder.build());
    }

    /**
     * Clears the cursor slot. On success, height is set to 0 so that no house is held.
     */
    private void handleHouseForfeit(HouseForfeit replyModel) {
        final GridState boardState = this.player.getGridState();
        boardState.setCursor(null);

        if (replyModel.getStatus() == HouseForfeit.ForfeitStatus.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        boardState.setHeight(0);
        this.player.showAlert(new Alert(this.localizer.translate("houseForfeited")));
    }

    /**
     * The oldest pending command is removed even on error. On success, its count is used as the
     * observer key for the new house.
     */
    private void handleHouseCreated(Cell2 model) {
        final GridState boardState = this.player.getGridState();
        Counter replyInfo = boardState.getCommands().removeFirst();

        if (model.getKind() == Occupancy.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        boardState.getObservers().put(replyInfo.getCount(), model);
    }

    /**
     * The pending rent request in the theme slot is taken and cleared before the status is
     * checked.
     */
    private void handleRentPaid(CouponResponse replypayload) {
        final GridState boardState = this.player.getGridState();
        final Bounds rentPayment = boardState.getTheme();
        boardState.setTheme(null);

        if (replypayload.getStatus() == CouponResponse.RentStatus.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        // The first value is the number of months and the second is the monthly price. For
        // example, 3 months at 100 deducts 300 and adds 90 days, which is 7,776,000 seconds, to
        // the occupant value.
        long monthCount = rentPayment.getFirst();
        long rentCost = rentPayment.getSecond() * monthCount;
        this.player.getWallet().deduct(rentCost, "pay_house_rent");
        this.player.showAlert(new Alert(this.localizer.translate("houseRentPaid")));

        // Height holds the id of the house held and is used as its observer key, so that house
        // must be in the observers.
        int index = boardState.getHeight();
        final Cell2.Builder zoneBuilder = boardState.getObservers().get(index).toBuilder();

        // each paid month extends the rent by 30 days
        Cell2.Occupant.Builder zoneMapBuilder = zoneBuilder.getBidEventBuilder();
        zoneMapBuilder.setValue(zoneMapBuilder.getValue() + TimeUnit.DAYS.toSeconds(monthCount * 30L));
        boardState.getObservers().put(index, zoneBuilder.build());
    }

    /**
     * Takes and clears the pending settings. Each of the two failure statuses shows its own alert
     * and changes nothing.
     */
    private void handleResidentListUpdate(HouseSetPermission replyModel) {
        final GridState boardState = this.player.getGridState();
        final HouseUpdateResult zoneUpdateInfo = boardState.getSettings();
        boardState.setSettings(null);

        if (replyModel.getStatus() == HouseSetPermission.PermissionResult.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (replyModel.getStatus() == HouseSetPermission.PermissionResult.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL) {
            this.player.showAlert(new Alert(this.localizer.translate("housePlayerNotOnline")));
            return;
        }

        this.player.showAlert(new Alert(this.localizer.translate("residentListUpdated")));
        int idArea = boardState.getHeight();
        String playerName = zoneUpdateInfo.getText();
        final Cell2.Builder zoneBuilder = boardState.getObservers().get(idArea).toBuilder();
        Cell2.Occupant.Builder zoneMapBuilder = zoneBuilder.getBidEventBuilder();

        // A non-empty value list adds or replaces the player's entry, and an empty list removes
        // it.
        if (zoneUpdateInfo.getValuesCount() > 0) {
            zoneMapBuilder.putMap(playerName,
                    ZoneTile.newBuilder().addAllValues(zoneUpdateInfo.getValuesList()).build());
        } else {
            zoneMapBuilder.removeMap(playerName);
        }

        boardState.getObservers().put(idArea, zoneBuilder.build());
    }

    /**
     * Only OTHER_ERROR gives an alert; other codes change nothing.
     */
    private void handleHouseActionError(HouseSetTile replyModel) {
        if (replyModel.getCode() == HouseSetTile.TileResultCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    /**
     * An overtaken bid clears width. A completed bid clears width and sets height to the notice
     * count, the house now held. An expired rent clears height. Other statuses are ignored.
     */
    private void handleHouseBidEnd(BidStatusNotice statusNotice) {
        final GridState boardState = this.player.getGridState();

        switch (statusNotice.getStatus()) {
            case BID_OVERTAKE:
                this.player.showAlert(new Alert(this.localizer.translate("houseBidOvertaken")));
                boardState.setWidth(0);
                break;
            case BID_COMPLETED:
                this.player.showAlert(new Alert(this.localizer.translate("houseBidCompleted")));
                boardState.setWidth(0);
                boardState.setHeight(statusNotice.getCount());
                break;
            case HOUSE_RENT_EXPIRED:
                this.player.showAlert(new Alert(this.localizer.translate("houseRentExpired")));
                boardState.setHeight(0);
                break;
        }
    }

    /**
     * The pending outline is taken and cleared. Its nested part and the vault value go to
     * houseBank.apply.
     */
    private void handleHouseDeposit(HouseVault replyModel) {
        final GridState boardState = this.player.getGridState();
        HouseSetTileResult tileSetResult = boardState.getOutline();
        boardState.setOutline(null);
        this.houseBank.apply(tileSetResult.getNested(), replyModel.getValue());
    }

    /**
     * Only the first field found in this order is handled. An envelope with none set does nothing.
     */
    public void handleHouseEvent(Envelope houseMessage) {
        if (houseMessage.hasOutcome()) {
            this.handleHouseCreated(houseMessage.getOutcome());
        } else if (houseMessage.hasHouseBid()) {
            this.handleHouseBidResponse(houseMessage.getHouseBid());
        } else if (houseMessage.hasHouseUpdate()) {
            this.handleHouseBidEnd(houseMessage.getHouseUpdate());
        } else if (houseMessage.hasHousePayRent()) {
            this.handleRentPaid(houseMessage.getHousePayRent());
        } else if (houseMessage.hasHouseSetPermission()) {
            this.handleResidentListUpdate(houseMessage.getHouseSetPermission());
        } else if (houseMessage.hasHouseForfeit()) {
            this.handleHouseForfeit(houseMessage.getHouseForfeit());
        } else if (houseMessage.hasHouseSetTile()) {
            this.handleHouseActionError(houseMessage.getHouseSetTile());
        } else if (houseMessage.hasHouseVault()) {
            this.handleHouseDeposit(houseMessage.getHouseVault());
        } else if (houseMessage.hasGetHousesForRent()) {
            this.handleHouseBidUpdate(houseMessage.getGetHousesForRent());
        }
    }

}
