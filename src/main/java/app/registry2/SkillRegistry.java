/*
 * Registry of LightMessage protos, each stored under the value of getBrightness.
 */
package app.registry2;

public class SkillRegistry extends IdRegistry<app.light.LightProto.LightMessage> {
    @Override
    int key(app.light.LightProto.LightMessage p) {
        return p.getBrightness();
    }


}
