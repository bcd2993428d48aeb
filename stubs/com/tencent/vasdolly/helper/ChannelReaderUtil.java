// Stands in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly, not served here): reads the
// channel written into the installed APK's signing block (ID-value pair 0x881155ff); an APK
// without one (as here) gives null.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // End of central directory (no archive comment expected): its offset field names
            // where the central directory starts; the signing block ends right before it.
            long eocd = apk.length() - 22;
            if (eocd < 0 || readInt(apk, eocd) != 0x06054b50) return null;
            long centralDir = readInt(apk, eocd + 16) & 0xffffffffL;
            if (centralDir < 32) return null;
            byte[] magic = new byte[16];
            apk.seek(centralDir - 16);
            apk.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) return null;
            long blockSize = readLong(apk, centralDir - 24);
            // Block: size, ID-value pairs (each: size, id, value), size again, magic.
            long pos = centralDir - blockSize;
            while (pos < centralDir - 24) {
                long pairSize = readLong(apk, pos);
                int id = readInt(apk, pos + 8);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[(int) (pairSize - 4)];
                    apk.seek(pos + 12);
                    apk.readFully(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pos += 8 + pairSize;
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    private static int readInt(RandomAccessFile f, long at) throws java.io.IOException {
        byte[] b = new byte[4];
        f.seek(at);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static long readLong(RandomAccessFile f, long at) throws java.io.IOException {
        byte[] b = new byte[8];
        f.seek(at);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }
}
