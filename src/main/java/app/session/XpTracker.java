/*
 * Tracks a balance and a pending amount, plus a limit and a bonus request. Each deduction is
 * logged first and spends the balance before the pending amount, which may go negative. loadFrom
 * and restoreFrom overwrite the amounts from messages, and getTotal sums the two.
 */
package app.session;

import app.game.TransactionLog;
import app.proto.ConfigProto;
import app.proto.PaymentProto;

public class XpTracker {

    private final TransactionLog log = new TransactionLog();

    private PaymentProto.PaymentRequest bonus;
    private long balance;
    private long pending;
    private long limit;

    public void deduct(long amount, String reason) {
        log.record(amount, reason);

        // For example, with balance 30 and pending 50, deducting 45 takes 30 from the balance,
        // which drops to 0, and the other 15 from pending, leaving 35.
        if (amount <= balance) {
            balance -= amount;
        } else {
            pending -= (amount - balance);
            balance  = 0;
        }
    }

    public void deductPending(long amount, String reason) {
        log.record(amount, reason);
        // Bypasses the balance and has no lower bound.
        pending -= amount;
    }

    public void loadFrom(ConfigProto.ChatMessage message) {
        balance = message.getStartTime();
        pending = message.getEndTime();
        limit   = message.getDurationValue();
    }

    /**
     * Leaves limit and bonus unchanged, unlike loadFrom, which also sets the limit.
     */
    public void restoreFrom(PaymentProto.PaymentExtra snapshot) {
        balance = snapshot.getVersion();
        pending = snapshot.getServerVersion();
    }

    public void addBalance(long amount) { balance += amount; }

    public void addPending(long amount) { pending += amount; }

    public long getBalance() { return balance; }

    public TransactionLog getLog() { return log; }

    public long getLimit() { return limit; }

    public PaymentProto.PaymentRequest getBonus() { return bonus; }

    public long getTotal() { return getBalance() + getPending(); }

    public long getPending() { return pending; }

    public void setBalance(long balance) { this.balance = balance; }

    public void setPending(long pending) { this.pending = pending; }

    public void setLimit(long limit) { this.limit = limit; }

    public void setBonus(PaymentProto.PaymentRequest bonus) { this.bonus = bonus; }

    /** Changes whenever the balance, the pending coins or the premium limit change (the account panel rebuilds then). */
    public long getVersion() { return java.util.Objects.hash(balance, pending, limit); }
}
