package app.game;

import app.proto.ReferralProto.Details;

/**
 * Reusable localized text blocks shared across screens and components.
 */

public class LocalizedTexts {

    /**
     * Suffix added to the local player's label.
     */
    public static Details youSuffix = Details.newBuilder()
            .setFirstText(" (you)")
            .setSecondText(" (você)")
            .setThirdText(" (usted)")
            .setFourthText(" (wy)")
            .build();

    /**
     * Marks a player as blocked.
     */
    public static Details blockedMessage = Details.newBuilder()
            .setFirstText("Blocked!")
            .setSecondText("Bloqueou!")
            .setThirdText("Bloqueó!")
            .setFourthText("Zablokowałeś!")
            .build();

    /**
     * Hint about keyboard movement.
     */
    public static Details moveHelpKeys = Details.newBuilder()
            .setFirstText("Use the arrows or WASD keys to move.")
            .setSecondText("Use as setas ou as teclas WASD para se mover.")
            .setThirdText("Utilice las flechas o las teclas WASD para moverse.")
            .setFourthText("Użyj strzałek lub klawiszy WASD do poruszania się.")
            .build();

    /**
     * Hint about touch-based movement.
     */
    public static Details moveHelpTouchpad = Details.newBuilder()
            .setFirstText("Use the touchpad or click anywhere to move.")
            .setSecondText("Use o touchpad ou clique em qualquer lugar para se mover.")
            .setThirdText("Utilice el touchpad o haga clic en cualquier lugar para moverse.")
            .setFourthText("Użyj touchpada lub kliknij w dowolnym miejscu, aby przenieść.")
            .build();

    /**
     * Quest label.
     */
    public static Details questLabel = Details.newBuilder()
            .setFirstText("Quest!")
            .setSecondText("Missão!")
            .setThirdText("Misión!")
            .setFourthText("Zadanie!")
            .build();

    /**
     * Label for a completed quest.
     */
    public static Details questCompletedLabel = Details.newBuilder()
            .setFirstText("Quest completed!")
            .setSecondText("Missão concluída!")
            .setThirdText("Misión completada!")
            .setFourthText("Zadanie zakończone!")
            .build();

    /**
     * Label for a traded item.
     */
    public static Details tradedLabel = Details.newBuilder()
            .setFirstText("Traded")
            .setSecondText("Comprado")
            .setThirdText("Comprado")
            .setFourthText("Zakupione")
            .build();

    /**
     * Hint about the swap spell.
     */
    public static Details swapSpellHint = Details.newBuilder()
            .setFirstText("Use the swap spell to swap players.")
            .setSecondText("Use a magia de troca para trocar de jogador.")
            .setThirdText("Usa el hechizo de intercambio para intercambiar jugadores.")
            .setFourthText("Użyj zaklęcia zamiany, aby zamienić graczy.")
            .build();

}
