/*
 * Registry of NpcSpeech protos, each stored under its speech id.
 */
package app.registry2;

import cards.SpeechProto;

public class AttributeRegistry extends IdRegistry<SpeechProto.NpcSpeech> {
    @Override
    int key(SpeechProto.NpcSpeech p) {
        return p.getSpeechId();
    }
}
