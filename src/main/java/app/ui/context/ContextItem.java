/*
 * Pairs a Span of text with one payload, which can be an item's fields, a quest, an NPC, an NPC
 * speech, a map event or a position. There are six constructors, one for each payload type. Each
 * constructor stores the span and its payload and sets the other five fields to null, and all
 * fields are final. So an item built here never carries more than one payload. Callers tell the
 * kind apart by which getter returns non-null; ContextMenuBuilder does exactly that to decide
 * which icon to show.
 */
package app.ui.context;

import app.geometry.NavProto;
import app.items.ItemsProto;
import app.map.MapProto;

import cards.NpcProto;
import cards.SpeechProto;

import quest.QuestProto;

public class ContextItem {
    /**
     * The words in the text that this item covers; TextHighlighter reads its start and word count.
     */
    private final Span span;
    private final ItemsProto.ItemFields npc;
    private final QuestProto.Quest event;
    private final NpcProto.Npc mission;
    private final SpeechProto.NpcSpeech trade;
    private final MapProto.EventInfo map;
    private final NavProto.Position quest;

    /**
     * Field names and their types differ, for example npc holds the item fields and event holds
     * the quest. The other five payloads are set to null.
     */
    public ContextItem(Span span, ItemsProto.ItemFields npc) {
        this.span = span;
        this.npc = npc;
        this.event = null;
        this.mission = null;
        this.trade = null;
        this.map = null;
        this.quest = null;
    }

    public ContextItem(Span span, QuestProto.Quest event) {
        this.span = span;
        this.npc = null;
        this.event = event;
        this.mission = null;
        this.trade = null;
        this.map = null;
        this.quest = null;
    }

    public ContextItem(Span span, NpcProto.Npc mission) {
        this.span = span;
        this.npc = null;
        this.event = null;
        this.mission = mission;
        this.trade = null;
        this.map = null;
        this.quest = null;
    }

    public ContextItem(Span span, SpeechProto.NpcSpeech trade) {
        this.span = span;
        this.npc = null;
        this.event = null;
        this.mission = null;
        this.trade = trade;
        this.map = null;
        this.quest = null;
    }

    public ContextItem(Span span, MapProto.EventInfo map) {
        this.span = span;
        this.npc = null;
        this.event = null;
        this.mission = null;
        this.trade = null;
        this.map = map;
        this.quest = null;
    }

    public ContextItem(Span span, NavProto.Position quest) {
        this.span = span;
        this.npc = null;
        this.event = null;
        this.mission = null;
        this.trade = null;
        this.map = null;
        this.quest = quest;
    }

    /**
     * Returns null unless this item was built with a Quest.
     */
    public QuestProto.Quest getEvent() {
        return event;
    }
    public MapProto.EventInfo getMap() {
        return map;
    }

    public NpcProto.Npc getMission() {
        return mission;
    }

    public SpeechProto.NpcSpeech getTrade() {
        return trade;
    }

    public NavProto.Position getQuest() {
        return quest;
    }

    public Span getSpan() {
        return span;
    }

    public ItemsProto.ItemFields getNpc() {
        return npc;
    }
}
