/*
 * Maps a pose to the matching asset variant: three selectors pick sprites from a style set and
 * three pick offset data from object info, item offsets or items. Every switch has the same shape:
 * STANDING_MOUNTED and ATTACKING have their own branch, while WALKING, STANDING and any other
 * value share the default branch. Passing one pose to several selectors yields one consistent set
 * of sprite and offset choices.
 */
package app.game;

import app.client.ClientServices;
import app.geometry2.FrameProto;
import app.item.ItemProto;
import app.item.ObjectDefinitions;
import app.item.OffsetsProto;
import app.services.StyleSet;

public class AnimationSelector {
    /**
     * No selector here tells WALKING apart from STANDING; both reach the default branch.
     */
    public enum PoseType {
        STANDING, STANDING_MOUNTED, WALKING, ATTACKING;
    }

    /**
     * Mounted standing uses the heading sprite, attacking the title sprite, and everything else
     * the hint sprite.
     */
    public static ClientServices pickSprite(PoseType poseType,
                                             StyleSet styleSet) {
        switch (poseType) {
            case STANDING_MOUNTED:
                return styleSet.getHeading();
            case ATTACKING:
                return styleSet.getTitle();
            case WALKING:
            case STANDING:
            default:
                return styleSet.getHint();
        }
    }

    /**
     * Reads the offset matching the pose from the object definition: mounted offset, attacking
     * offset, or the base offset.
     */
    public static FrameProto.ContainedOffsets pickAnimation(
            PoseType poseType,
            ObjectDefinitions.ObjectInfo objectInfo) {
        switch (poseType) {
            case STANDING_MOUNTED:
                return objectInfo.getMountedOffset();

            case ATTACKING:
                return objectInfo.getAttackingOffset();

            case WALKING:
            case STANDING:
            default:
                return objectInfo.getOffset();
        }
    }




    /**
     * Second sprite set for the same pose: tooltip when mounted, subtitle when attacking, caption
     * otherwise.
     */
    public static ClientServices pickAltSprite(
            PoseType poseType,
            StyleSet styleSet) {
        switch (poseType) {
            case STANDING_MOUNTED:
                return styleSet.getTooltip();
            case ATTACKING:
                return styleSet.getSubtitle();
            case WALKING:
            case STANDING:
            default:
                return styleSet.getCaption();
        }
    }

    public static FrameProto.MainOffsetOnly pickItemAnimation(PoseType poseType,
                                                   OffsetsProto.Offsets offsets) {
        // The branches do not follow the field names: STANDING_MOUNTED reads the attacking offset,
        // ATTACKING the target offset, and standing or walking the mounted offset.
        switch (poseType) {
            case STANDING_MOUNTED:
                return offsets.getAttackingOffset();

            case ATTACKING:
                return offsets.getTargetOffset();

            case STANDING:
            case WALKING:
            default:
                return offsets.getMountedOffset();
        }
    }

    public static ClientServices pickBackSprite(PoseType poseType,
                                                 StyleSet styleSet) {
        // Third sprite set: focused when mounted, checked when attacking, disabled otherwise.
        switch (poseType) {
            case STANDING_MOUNTED:
                return styleSet.getFocused();

            case ATTACKING:
                return styleSet.getChecked();

            case WALKING:
            case STANDING:
            default:
                return styleSet.getDisabled();
        }
    }

    public static FrameProto.PrimaryOffsets pickEffect(PoseType poseType, ItemProto.Item item) {
        // Also shifted from the field names: STANDING_MOUNTED reads the item's attacking offset,
        // ATTACKING its base offset, and the default its mounted offset.
        switch (poseType) {
            case STANDING_MOUNTED:
                return item.getAttackingOffset();

            case ATTACKING:
                return item.getOffset();

            case WALKING:
            case STANDING:
            default:
                return item.getMountedOffset();
        }
    }
}
