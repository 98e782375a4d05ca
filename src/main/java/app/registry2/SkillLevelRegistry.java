/*
 * Registry of NpcParser protos, each stored under the value of getId.
 */
package app.registry2;

public class SkillLevelRegistry extends IdRegistry<app.light.NpcProtos.NpcParser> {
    @Override
    int key(app.light.NpcProtos.NpcParser p) {
        return p.getId();
    }
}
