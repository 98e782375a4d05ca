/*
 * Lists the shortcut-driven windows and actions, each with a name, an int code and a command
 * string. KeyBindings asks the settings for one shortcut key per constant.
 */
package app.game;

public enum WindowType {
    CHAT("chat", 0x1f, "chat"),
    INVENTORY("inventory", 0x25, "inventory"),
    MINIMAP("minimap", 0x29, "minimap"),
    CONTAINERS("containers", 0x2b, "containers"),
    FOLLOW("follow", 0x8e, "follow"),
    CLOSE_WINDOW("closeWindow", 0x2d, "closeWindow"),
    ATTACK_CREATURE("attackCreature", 0x3e, "attackCreature"),
    START_MESSAGE("startMessage", 0x42, "startMessage"),
    NEXT_CHAT("nextChat", 0x3d, "nextChat"),
    OPTIONS("options", 0x6f, "options");

    /**
     * For every constant this equals the command string, and it differs from the enum's name(),
     * for example closeWindow versus CLOSE_WINDOW.
     */
    private final String name;
    private final int code;
    private final String command;

    WindowType(String name, int code, String command) {
        this.name = name;
        this.code = code;
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return name;
    }
}
