/*
 * Layers hotkey buttons in two child stacks: frames in backgroundStack and labels in overlayStack,
 * which is added second so labels draw above frames. Each operation makes the same call for a
 * button's frame and its label table, keeping the two aligned.
 */
package app.hotkeys;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.text.ItemProto.KeyBinding;

public class HotkeyGroupStack extends Stack {

    private final Stack backgroundStack;
    private final Stack overlayStack;

    public HotkeyGroupStack() {
        backgroundStack = new Stack();
        backgroundStack.setName("backgroundStack");
        overlayStack = new Stack();
        overlayStack.setName("overlayStack");
        add(backgroundStack);
        add(overlayStack);
    }

    public void addSlot(HotkeyButton entry) {
        backgroundStack.add(entry.getFrame());
        overlayStack.add(entry.getLabelTable());
        KeyBinding binding = entry.getEntry();
        // The starting position comes from the binding's keyCode and modifier, where HotkeyBar
        // stores padding.
        PadUtils.nudgePadding(entry.getFrame(), binding.getKeyCode(), binding.getModifier());
        PadUtils.nudgePadding(entry.getLabelTable(), binding.getKeyCode(), binding.getModifier());
    }

    public void removeSlot(HotkeyButton entry) {
        backgroundStack.removeActor(entry.getFrame());
        overlayStack.removeActor(entry.getLabelTable());
    }

    public void resizeSlot(HotkeyButton entry) {
        float width = entry.getImage().getWidth();
        float height = entry.getImage().getHeight();
        PadUtils.snapPadding(entry.getFrame(), width, height);
        PadUtils.snapPadding(entry.getLabelTable(), width, height);
    }

    public void moveSlot(HotkeyButton entry, float deltaX, float deltaY) {
        float width = entry.getImage().getWidth();
        float height = entry.getImage().getHeight();
        // Uses getStage(), so this stack must already be on a stage.
        PadUtils.clampPadding(getStage(), entry.getFrame(), deltaX, deltaY, width, height);
        PadUtils.clampPadding(getStage(), entry.getLabelTable(), deltaX, deltaY, width, height);
    }
}
