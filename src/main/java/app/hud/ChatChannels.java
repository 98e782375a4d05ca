/*
 * Builds, once when the class loads, a flat list of chat tags: one tag for each channel other than
 * UNKNOWN, except LANGUAGE, which becomes one tag for each language other than UNKNOWN.
 * channelLabel turns a tag into display text, and the two predicates sort channels into groups for
 * callers.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.proto.ChatProto;
import app.proto.ReferralProto;
import com.badlogic.gdx.utils.Array;

public class ChatChannels {

    /**
     * Filled in the declaration order of ChatProto.Tag.Channel, so the language tags sit together
     * at the position where LANGUAGE falls among the channels.
     */
    public static final Array<ChatProto.Tag> channels = allChannels();

    private static Array<ChatProto.Tag> allChannels() {
        final Array<ChatProto.Tag> out = new Array<>();

        for (final ChatProto.Tag.Channel channel : ChatProto.Tag.Channel.values()) {
            if (channel == ChatProto.Tag.Channel.UNKNOWN) {
                continue;
            }
            out.addAll(channelsFor(channel));
        }

        return out;
    }

    private static Array<ChatProto.Tag> channelsFor(ChatProto.Tag.Channel channel) {
        // One builder is reused for every language. Each setLanguage overwrites the previous value
        // before build, so every built tag carries exactly one language.
        final var builder = ChatProto.Tag.newBuilder().setChannel(channel);

        if (channel != ChatProto.Tag.Channel.LANGUAGE) {
            return Array.with(builder.build());
        }

        final Array<ChatProto.Tag> all = new Array<>();
        for (final var lang : ReferralProto.LanguageSettings.Language.values()) {
            if (lang != ReferralProto.LanguageSettings.Language.UNKNOWN) {
                all.add(builder.setLanguage(lang).build());
            }
        }

        return all;
    }

    public static String channelLabel(ChatProto.Tag channel, GameAssets context) {
        final EnumLocalizer localizer = new EnumLocalizer(context);
        // Channel types other than LANGUAGE are looked up under the "ChatCanonicalDestination" key
        // group. Language tags use the default localizer, keyed by the language enum.
        final EnumLocalizer destinationLocalizer = new EnumLocalizer(context, "ChatCanonicalDestination");

        final ChatProto.Tag.Channel type = channel.getChannel();
        if (type == ChatProto.Tag.Channel.LANGUAGE) {
            return localizer.localizedEnumName(channel.getLanguage());
        }

        return destinationLocalizer.localizedEnumName(type);
    }

    public static boolean isSpecialType(ChatProto.Tag.Channel channel) {
        return channel == ChatProto.Tag.Channel.HELP ||
                channel == ChatProto.Tag.Channel.LANGUAGE ||
                channel == ChatProto.Tag.Channel.TRADE;
    }

    public static boolean isNotTrade(ChatProto.Tag tag) {
        return tag.getChannel() != ChatProto.Tag.Channel.TRADE;
    }

}
