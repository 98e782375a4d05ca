package app.state;

/**
 * The player's shop coins; the transferable ones are the part that may be sold on the market.
 */
public class Wallet {
    private long shopCoins;
    private long transferableCoins;

    public Wallet(long shopCoins, long transferableCoins) {
        this.shopCoins = shopCoins;
        this.transferableCoins = transferableCoins;
    }

    public long getShopCoins() { return shopCoins; }

    public long getTransferableCoins() { return transferableCoins; }

    /**
     * Takes the amount from the coins that are not transferable first, then from the transferable
     * ones; reason names what the coins were spent on.
     */
    public void spend(long amount, String reason) {
        shopCoins -= amount;
        transferableCoins = Math.min(transferableCoins, shopCoins);
    }
}
