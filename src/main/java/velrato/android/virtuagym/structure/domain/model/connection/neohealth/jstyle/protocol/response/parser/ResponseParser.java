package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser;

import android.support.annotation.Nullable;

/**
 * Base class to parse a response of the device to a specific type.
 */
public abstract class ResponseParser<T> {

    /**
     * Parses bytes to a UINT16 number.
     *
     * @param data can be any array of UINT8; this method reads 2 bytes starting from offset and
     *             returns it as UINT16.
     *
     * @param offset is the start of reading this array of bytes.
     *
     * @return merged bytes as UINT16.
     */
    protected static int readUint16(byte[] data, int offset) {
        // Big-endian, with data[offset] as the high byte, so {0x01, 0x2C} gives 300. offset + 1
        // must lie inside the array. The & 0xFF stops sign extension.
        int uint8 = data[offset] & 0xFF;
        int uint16 = uint8 << 8;
        uint8 = data[offset + 1] & 0xFF;
        uint16 += uint8;

        return uint16;
    }

    /**
     * Parses bytes to a UINT24 number.
     *
     * @param data can be any array of UINT8; this method reads 3 bytes starting from offset and
     *             returns it as UINT24.
     *
     * @param offset is the start of reading this array of bytes.
     *
     * @return merged bytes as UINT24.
     */
    protected static int readUint24(byte[] data, int offset) {
        // Big-endian over three bytes, so {0x01, 0x00, 0x02} gives 65538. offset + 2 must lie
        // inside the array.
        int uint8 = data[offset] & 0xFF;
        int uint16 = uint8 << 16;

        uint8 = (data[offset + 1] & 0xFF) << 8;
        uint16 += uint8;

        uint8 = data[offset + 2] & 0xFF;
        uint16 += uint8;

        return uint16;
    }

    /**
     * Decodes a two-digit binary-coded decimal value into its numeric value.
     *
     * @param byteValue is the binary-coded decimal.
     *
     * @return the represented number.
     */
    protected static int fromBcd(byte byteValue) {
        final int value = byteValue & 0xFF;
        // Reverses toBcd when each nibble holds a digit from 0 to 9. For example, 0x12 gives 12.
        return (((value & 0xf0) >> 4) * 10 + (value & 0x0f));
    }

    /**
     * Parses any number of packets and returns them as an object of class type.
     * <p>
     * Fetches the instance of the parsed result or null if there's no result.
     * </p>
     * @param responses are data byte arrays sent by the device.
     *
     * @return the result of the parsing.
     */
    @Nullable
    public T parse(byte[]... responses) {
        // Returns null unless a subclass overrides it.
        return null;
    }

}
