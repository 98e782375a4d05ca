package app.hud;

import app.proto.ConfigProto;
import app.proto.SyncProto;

/**
 * A {@link StateWatcher.Filter} that matches only {@code CHARACTER_MARKET} messages whose
 * {@link SyncProto.CharacterMarketRequest.ActionCase} matches {@code type2}.
 */
public abstract class CharacterMarketFilter extends StateWatcher.Filter {

    private final SyncProto.CharacterMarketRequest.ActionCase type2;

    public CharacterMarketFilter(SyncProto.CharacterMarketRequest.ActionCase type2) {
        super(ConfigProto.ActionMessage.RequestCase.CHARACTER_MARKET);
        this.type2 = type2;
    }

    /**
     * The base request-case check runs first, so getCharacterMarket is only consulted for
     * CHARACTER_MARKET messages.
     */
    @Override
    protected boolean matches(ConfigProto.ActionMessage message) {
        return super.matches(message) && message.getCharacterMarket().getActionCase() == type2;
    }
}
