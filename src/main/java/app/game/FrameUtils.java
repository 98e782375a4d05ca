/*
 * Builds display actors from creature states and picks animation frames out of a flat frame list.
 * createThing chooses the actor type from the field the state carries and looks up its registry
 * entry through Services. sliceFrames and firstFrame read the frame array as MAX_TIER equal runs,
 * one per heading.
 */
package app.game;

import app.geometry.NavProto;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.overlay.Actor2;
import app.proto.CreatureProto;
import app.services.Services;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class FrameUtils {
    /**
     * Checks player, then market entry, then training, and the first field present wins. Any other
     * state becomes a TitleEntry built from the title's craft id.
     */
    public static Actor2 createThing(CreatureProto.Creature state, Services services) {
        Actor2 frame;
        if (state.hasPlayer()) {
            frame = new Character(state);
        } else if (state.hasMarketEntry()) {
            frame = new MarketEntry(state, services.getShopRegistry().get(state.getMarketEntry().getShopId()));
        } else if (state.hasTraining()) {
            frame = new TrainingActor(state, services.getDialogRegistry().get(state.getTraining().getDialogId()));
        } else {
            frame = new TitleEntry(state, services.getCraftRegistry().get(state.getTitle().getCraftId()));
        }
        return frame;
    }

    // Frames are stored in equal runs, one run per direction
    public static Array<TextureRegion> sliceFrames(Array<TextureRegion> frames, NavProto.Heading.Direction heading, boolean onlyStanding) {
        // Run length per direction. For example, if frames.size / MAX_TIER is 8 and the heading
        // number is 3, the run starts at index 16 and covers indices 16 to 23.
        final int length = frames.size / Constants.MAX_TIER;
        // Heading numbers start at 1, so heading 1 maps to the run at index 0.
        final int index = (heading.getNumber() - 1) * length;
        if (onlyStanding) {
            // When onlyStanding is true, only the second frame of the run is returned.
            return Array.with(frames.get(index + 1));
        } else {
            Array<TextureRegion> directionFrames = new Array<>();
            for (int i = index, pLength = index + length; i < pLength; i++) {
                directionFrames.add(frames.get(i));
            }
            return directionFrames;
        }
    }

    public static Image buildImage(Array<TextureRegion> frames) {
        return new Image(firstFrame(frames));
    }

    /**
     * Returns the element at index 7, so the array needs at least eight frames.
     */
    public static TextureRegion firstFrame(Array<TextureRegion> frames) {
        return frames.get(7);
    }
}
