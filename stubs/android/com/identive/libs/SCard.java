// Stand-in for the card reader's vendor library (a device): one virtual reader whose card a run
// puts in with insertCard and takes out with removeCard. Only the members the app calls.
package com.identive.libs;

import android.content.Context;

import java.util.ArrayList;

public class SCard {

    public static final long SCARD_S_SUCCESS = 0L;
    public static final long SCARD_E_NO_SMARTCARD = 0x8010000CL;
    public static final long SCARD_E_INVALID_HANDLE = 0x80100003L;
    public static final String READER = "Virtual Smart Card Reader 0";

    private static volatile byte[] insertedAtr;

    private boolean established;
    private boolean connected;

    /** Puts a card with this answer-to-reset into the virtual reader. */
    public static void insertCard(byte[] atr) { insertedAtr = atr.clone(); }

    public static void removeCard() { insertedAtr = null; }

    public class SCardState {
        public int nState;
        public int nATRlen;
        public byte[] abyATR = new byte[33];
    }

    public void USBRequestPermission(Context context) { }

    public long SCardEstablishContext(Context context) {
        established = true;
        return SCARD_S_SUCCESS;
    }

    public long SCardListReaders(Context context, ArrayList<String> readers) {
        if (!established) return SCARD_E_INVALID_HANDLE;
        readers.add(READER);
        return SCARD_S_SUCCESS;
    }

    /**
     * The share mode and protocol are ignored here, whereas PC/SC uses them to choose shared or
     * exclusive access and the card protocol.
     */
    public long SCardConnect(String reader, int shareMode, int protocol) {
        if (!established || !READER.equals(reader)) return SCARD_E_INVALID_HANDLE;
        connected = insertedAtr != null;
        return connected ? SCARD_S_SUCCESS : SCARD_E_NO_SMARTCARD;
    }

    public long SCardStatus(SCardState state) {
        byte[] atr = insertedAtr;
        if (!connected || atr == null) {
            state.nState = 0;
            state.nATRlen = 0;
            return SCARD_E_NO_SMARTCARD;
        }
        state.nState = 6;
        state.nATRlen = atr.length;
        System.arraycopy(atr, 0, state.abyATR, 0, atr.length);
        return SCARD_S_SUCCESS;
    }

    /**
     * The disposition is ignored here, whereas PC/SC uses it to leave, reset or power down the
     * card on disconnect.
     */
    public long SCardDisconnect(int disposition) {
        connected = false;
        return SCARD_S_SUCCESS;
    }

    public long SCardReleaseContext() {
        established = false;
        connected = false;
        return SCARD_S_SUCCESS;
    }
}
