/*
 * Checks the fixed list of chat tags in ChatChannels and its two channel predicates. The list
 * holds every channel but UNKNOWN. LANGUAGE is expanded into one tag per language, and every other
 * tag carries no language.
 */
package app.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.proto.ChatProto.Tag;
import app.proto.ChatProto.Tag.Channel;
import app.proto.ReferralProto.LanguageSettings.Language;

public class ChatChannelsTest {

    @Test
    public void listSkipsUnknownAndGivesTheLanguageChannelOneTagPerLanguage() {
        int languageTags = 0;
        for (Tag tag : ChatChannels.channels) {
            assertNotEquals(Channel.UNKNOWN, tag.getChannel());
            if (tag.getChannel() == Channel.LANGUAGE) {
                assertNotEquals(Language.UNKNOWN, tag.getLanguage());
                languageTags++;
            } else {
                assertFalse(tag.hasLanguage());
            }
        }
        // Every language but UNKNOWN gets one tag. The list size is therefore the channel count
        // minus UNKNOWN and minus the single LANGUAGE slot, plus these tags. The first tag is the
        // Language constant at index 1.
        assertEquals(Language.values().length - 1, languageTags);
        // Every other channel but UNKNOWN once, in enum order after the language tags.
        assertEquals(Channel.values().length - 2 + languageTags, ChatChannels.channels.size);
        assertEquals(Language.values()[1], ChatChannels.channels.first().getLanguage());
    }

    @Test
    public void helpLanguageAndTradeAreSpecialAndOnlyTradeIsTrade() {
        assertTrue(ChatChannels.isSpecialType(Channel.HELP));
        assertTrue(ChatChannels.isSpecialType(Channel.LANGUAGE));
        assertTrue(ChatChannels.isSpecialType(Channel.TRADE));
        assertFalse(ChatChannels.isSpecialType(Channel.LOCAL));
        // Only a trade tag makes isNotTrade false.
        assertFalse(ChatChannels.isNotTrade(Tag.newBuilder().setChannel(Channel.TRADE).build()));
        assertTrue(ChatChannels.isNotTrade(Tag.newBuilder().setChannel(Channel.PARTY).build()));
    }
}
