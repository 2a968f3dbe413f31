package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

/** Each message family the ad kit sends is written and read back; each it receives is parsed. */
public class ProtoMessagesTest {
    /**
     * The written bytes are parsed into a fresh instance and then re-encoded. Equal bytes show
     * that every field read is also written back.
     */
    private static <M extends Message3> M roundTrip(M message, M into) {
        byte[] bytes = Message3.toByteArray(message);
        M read = Message3.parseInto(into, bytes);
        assertArrayEquals(bytes, Message3.toByteArray(read));
        return read;
    }

    @Test
    public void adRequestIsWrittenAndReadBack() {
        AdSlot slot = new AdSlot().setSlotType(2).setInventorySubType(1);
        slot.slotId = new StringValue().setValue("slot-1");
        AdRequestMessage request = new AdRequestMessage().setKind(0).setField5Payload(new Field5Payload());
        request.slots = new AdSlot[] {slot, new AdSlot().setSlotType(3)};
        request.extras = new TrackingProto().setValue(true);

        AdRequestMessage read = roundTrip(request, new AdRequestMessage());

        // kind 0 is the default value, but presence bit 1 is still set, so an explicit zero
        // survives.
        assertEquals(1, read.presenceBits & 1);
        assertEquals(0, read.kind);
        assertEquals(2, read.slots.length);
        assertEquals("slot-1", read.slots[0].slotId.value);
        assertEquals(2, read.slots[0].slotType);
        assertEquals(1, read.slots[0].inventorySubType);
        assertEquals(3, read.slots[1].slotType);
        assertTrue(read.extras.value);
        // Setting the Field5Payload selects oneof case 5, and the case number travels with the
        // bytes.
        assertEquals(5, read.oneofCase);
        assertTrue(read.payload instanceof Field5Payload);
    }

    @Test
    public void trackingHeaderIsWrittenAndReadBack() {
        // A timeout of 0 is set on purpose, so a zero value has to round-trip.
        HeaderProto header = new HeaderProto().setTimeoutMillis(0).setPayload(new byte[] {7, 8}).setSequence(3);
        header.appInfo = new AdInfoProto().setValue(0.25f);
        header.contextInfo = new TrackingProto().setValue(false);
        header.clientInfo = new Extras2().setValue(1_700_000_000_123L);
        header.sessionInfo = new ExtraProto().setValue(-3);

        HeaderProto read = roundTrip(header, new HeaderProto());

        assertEquals(0, read.timeoutMillis);
        assertArrayEquals(new byte[] {7, 8}, read.payload);
        assertEquals(3, read.sequence);
        assertEquals(0.25f, read.appInfo.getRating(), 0f);
        assertFalse(read.contextInfo.value);
        // The wrapped false is still marked present, so it is not dropped as a default.
        assertEquals(1, read.contextInfo.hasBits);
        assertEquals(1_700_000_000_123L, read.clientInfo.getLongValue());
        assertEquals(-3, read.sessionInfo.value);
    }

    @Test
    public void settingsAreWrittenAndReadBack() {
        ConfigMessage config = new ConfigMessage();
        config.firstValues = new int[] {0, 5, 21};
        // Presence bits are set directly, without a setter. The round trip must keep both bits.
        config.presenceBits = 1 | 512;
        config.label = "prefs";
        config.nestedMessage = new NestedConfig();

        ConfigMessage read = roundTrip(config, new ConfigMessage());

        assertArrayEquals(new int[] {0, 5, 21}, read.firstValues);
        assertFalse(read.firstFlag);
        assertEquals(1 | 512, read.presenceBits);
        assertEquals("prefs", read.label);
        assertTrue(read.nestedMessage != null);
    }

    @Test
    public void adResponseIsParsed() {
        ProtoMessage response = new ProtoMessage();
        response.presence = 1 | 4;
        response.data = new byte[] {1, 2};
        response.kind = 3;
        response.tags = new String[] {"a", "b"};
        ProtoSettings creative = new ProtoSettings();
        creative.name = "creative";
        creative.bitField0 = 4;
        response.items = new ProtoSettings[] {creative};
        DeviceInfo record = new DeviceInfo();
        record.name = "tracker";
        record.presenceMask = 1;
        response.oneofValue = record;
        // The case number must match the type held in oneofValue for getRecord to return it.
        response.oneofCase = 5;

        ProtoMessage read = ProtoMessage.parseFrom(Message3.toByteArray(response));

        assertEquals(3, read.getKind());
        assertArrayEquals(new byte[] {1, 2}, read.getData());
        assertArrayEquals(new String[] {"a", "b"}, read.tags);
        assertEquals("creative", read.items[0].name);
        assertEquals("tracker", read.getRecord().name);
    }

    @Test
    public void renderDataIsParsed() {
        AppInfo2 card = new AppInfo2();
        card.appId = "app";
        card.countryCode = "DE";
        card.presenceBits = 1 | 16;
        card.extras = Collections.singletonMap("key", "value");
        card.userInfo = new InfoMessage();
        card.userInfo.adInfo = new Extras2().setValue(12L);
        card.userInfo.appInfo = new AdInfoProto().setValue(4.5f);

        AppInfo2 read = Message3.parseInto(new AppInfo2(), Message3.toByteArray(card));

        assertEquals("app", read.getAppId());
        assertTrue(read.hasCountryCode());
        assertEquals("DE", read.getCountryCode());
        assertEquals(Collections.singletonMap("key", "value"), read.extras);
        assertEquals(12L, read.userInfo.adInfo.getLongValue());
        assertEquals(4.5f, read.userInfo.appInfo.getRating(), 0f);
    }

    @Test
    public void smsRenderDataIsParsedThroughTheSingleLetterBase() {
        StringValueMessage sms = new StringValueMessage();
        sms.firstName = "555";
        sms.presenceBits = 1;
        sms.oneofValue = "body";
        // Case 4 routes the value to getAltValue, and getStringValue then reads as "".
        sms.oneofCase = 4;

        StringValueMessage read = roundTrip(sms, new StringValueMessage());

        assertEquals("555", read.getFirstName());
        assertEquals("", read.getStringValue());
        assertEquals("body", read.getAltValue());
    }
}
