/*
 * Keeps EC P-256 key material in a string-keyed QmDb store and uses it to sign, encrypt and
 * decrypt mail attachments with per-peer ECDH keys. init must run first: it sets prefs and creates
 * the own signing pair under slot "0" if absent. Peer keys enter through public_keyring_add_key or
 * as key suggestions inside received packets, and own per-peer keys rotate through two slots, P1
 * (current) and P2 (previous). encrypt_sign builds a key-info block (getPkInfo4Sending), derives
 * the AES key from it (getAesKey, calcAesKey) and hands both to TcvCodec; decrypt_verify repeats
 * the derivation from the packet. A four-character CAAU entry per peer holds the exchange state:
 * its first character is 'X' after an own key change, counts down from '9' as the cached AES key
 * is reused, and at '0' makes encrypt_sign rotate the own key; its third character is '1' once the
 * peer has sent its own ECDH key.
 */
package com.gitlab.ralrefen.picked.net;

import com.gitlab.ralrefen.common.TcvCodecAes;
import com.gitlab.ralrefen.picked.common.CodecAlgoFunc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.activation.DataHandler;
import javax.crypto.KeyAgreement;
import javax.mail.util.ByteArrayDataSource;

import net.sf.ralrefen.config.Dib2Root;
import net.sf.ralrefen.generic.JResult;
import net.sf.ralrefen.generic.QIfs;
import net.sf.ralrefen.generic.SerFunc;
import net.sf.ralrefen.thread_any.DateFunc;
import net.sf.ralrefen.thread_any.MiscFunc;
import net.sf.ralrefen.thread_any.StringFunc;
import net.sf.ralrefen.thread_any.TcvCodec;

public class EcDhQm implements QIfs.PrivProvIf {

	/**
	 * First byte of a DER SEQUENCE, which opens an X.509 encoding; public_keyring_add_key uses it
	 * to accept a bare key.
	 */
	private final byte DER_TAG_SEQUENCE = 0x30;
	/**
	 * Tag bytes for the key packet and user-ID packet that key_attachment writes; parsing checks
	 * only the key packet tag.
	 */
	private final byte PGP_TAG_PK = (byte) 0xC6;
	private final byte PGP_TAG_UID = (byte) 0xD3;
	private final byte PGP_PK_VERSION = 0x04;
	private final byte PGP_PK_ALGO_X_ECDH = 0x65;
	/**
	 * Prefix of the key packet body: version byte, four time bytes and the algorithm byte;
	 * key_attachment overwrites the first three time bytes, and parsing checks only the first and
	 * last byte.
	 */
	private final byte[] PGP_PK_PRE = new byte[] { PGP_PK_VERSION, 0, 0, 0, 1, PGP_PK_ALGO_X_ECDH };

	/**
	 * Set only by init; most methods read it, so init must run before them.
	 */
	protected QmDb prefs;

	/**
	 * Creates the own signing pair once: an existing secret key under KEY.0.SIG.ECDSA256.S is kept
	 * and only its fingerprint is logged. If the EC generator is unavailable, it logs and returns
	 * with no key stored, so load_keys stays false.
	 */
	@Override
	public void init(Object db) {
		prefs = (QmDb) db;
		if (prefs.get("KEY.0.SIG.ECDSA256.S", null) == null) {
			// Own signing keys not stored yet.
			final KeyPairGenerator kpg;
			try {
				kpg = KeyPairGenerator.getInstance("EC");
			} catch (NoSuchAlgorithmException e1) {
				Dib2Root.log("ecdh init", "err1 " + e1);
				return;
			}
			kpg.initialize(256);
			final KeyPair keyPair = kpg.generateKeyPair();
			// The X.509 and PKCS#8 encodings are stored as raw bytes; getMatchingSk and calcAesKey
			// later rebuild keys from exactly these forms.
			byte[] paPublic = keyPair.getPublic().getEncoded();
			byte[] paPrivate = keyPair.getPrivate().getEncoded();

			prefs.set("KEY.0.SIG.ECDSA256.P", paPublic);
			prefs.set("KEY.0.SIG.ECDSA256.S", paPrivate);
			Dib2Root.log("ecdh init", "created " + fingerprint("0"));
		} else {
			Dib2Root.log("ecdh init", "fi " + fingerprint("0"));
		}
	}

	/**
	 * FNV-1a hash.
	 */
	private static int hash32_fnv1a(byte[] src) {
		// After XORing in each unsigned byte, the shift-and-add line multiplies by the FNV prime
		// 16777619 = 2^24 + 2^8 + 2^7 + 2^4 + 2^1 + 1 modulo 2^32. The 32-bit result tags keys in
		// the key-info block, where getKey4Hash matches it against stored keys.
		int a32 = 0x811c9dc5;
		for (byte b : src) {
			a32 ^= b & 0xff;
			a32 += (a32 << 1) + (a32 << 4) + (a32 << 7) + (a32 << 8) + (a32 << 24);
		}
		return a32;
	}

	/**
	 * Checks whether the own signing keys are available. <br>
	 * (Subsequent to init().)
	 *
	 * @return true if successful.
	 */
	@Override
	public boolean load_keys() {
		// True exactly when the own secret signing key exists; nothing is loaded into memory here.
		if (prefs.get("KEY.0.SIG.ECDSA256.S", null) == null) {
			// No keys yet for signing
			return false;
		}
		return true;
	}

	/**
	 * Returns the stored X.509 public signing key for addr, or null if none. An address equal to
	 * the stored email_address, ignoring case, maps to the own slot "0".
	 */
	public byte[] getPkSignatureEncoded(String addr) {
		String addrPk = addr.equalsIgnoreCase(StringFunc.string4Utf8(prefs.get("email_address", new byte[0]))) ? "0" : addr;
		byte[] x509 = prefs.get("KEY." + addrPk + ".SIG.ECDSA256.P", null);
		if (x509 == null) {
			return null;
		}
		return new X509EncodedKeySpec(x509).getEncoded();
	}

	/**
	 * When no key is stored for addr, null is passed on to CodecAlgoFunc.fingerprint.
	 */
	@Override
	public String fingerprint(String addr) {
		return CodecAlgoFunc.fingerprint(getPkSignatureEncoded(addr), true);
	}

	/**
	 * Imports a peer key given either as bare DER bytes (only when addrIo[0] contains '@') or as a
	 * key packet optionally followed by a user-ID packet. addrIo is in-out: the address inside
	 * '<...>' of the user ID replaces addrIo[0]. Returns null on rejection or when the stored key
	 * is unchanged, otherwise the key previously stored for that address, or the new key if there
	 * was none.
	 */
	@Override
	public byte[] public_keyring_add_key(byte[] publicKeyRing, String[] addrIo) {
		byte[] dabPk = null;
		// Ten bytes or fewer cannot hold a header, the six-byte prefix and a key.
		if ((null == publicKeyRing) || (10 >= publicKeyRing.length)) {
			return null;
		}
		String addr = addrIo[0];
		byte[] dabValid = new byte[0];
		if (addr.contains("@") && (DER_TAG_SEQUENCE == publicKeyRing[0])) {
			dabValid = publicKeyRing.clone();
		} else if (publicKeyRing[0] == PGP_TAG_PK) {
			int header = MiscFunc.getPacketHeaderLen(publicKeyRing, 0);
			int pktLen = MiscFunc.getPacketBodyLen(publicKeyRing, 1);
			// The packet header must be 2 to 6 bytes, and the body longer than the six-byte prefix
			// so the key part is not empty.
			if ((1 >= header) || (6 < header)) {
				return null;
			}
			if (PGP_PK_PRE.length >= pktLen) {
				return null;
			}
			int pos = header + pktLen;
			if (pos > publicKeyRing.length) {
				return null;
			}
			// Only the version and algorithm bytes are checked; the four time bytes between them
			// may hold anything.
			if ((publicKeyRing[header] != PGP_PK_PRE[0]) || (publicKeyRing[header + PGP_PK_PRE.length - 1] != PGP_PK_PRE[PGP_PK_PRE.length - 1])) {
				return null;
			}
			// Key bytes run from after the prefix to the end of the packet: header 2 and body 97
			// give pos 99 and key bytes 8 up to 99, i.e. 91 bytes.
			dabValid = Arrays.copyOfRange(publicKeyRing, header + PGP_PK_PRE.length, pos);
			if (pos < publicKeyRing.length) {
				// Analyse UID:
				int pktLen1 = MiscFunc.getPacketBodyLen(publicKeyRing, pos + 1);
				// header now becomes the absolute start of the user-ID body, using the second
				// packet's own header length.
				header = pos + MiscFunc.getPacketHeaderLen(publicKeyRing, pos);
				pos = header + pktLen1;
				if (pos > publicKeyRing.length) {
					return null;
				}
				String uid = StringFunc.string4Utf8(Arrays.copyOfRange(publicKeyRing, header, pos));
				int iA = uid.indexOf('<');
				int iE = uid.lastIndexOf('>');
				// A user ID without a '<' before a later '>' rejects the whole import.
				if ((0 > iA) || (iA >= iE)) {
					return null;
				}
				String uidAddr = uid.substring(iA + 1, iE).replace(" ", "");
				// Refuses when the caller named a different address and the packet's address (over
				// three characters) already has a stored key, so one packet cannot replace another
				// contact's key.
				if (addr.contains("@") && !uidAddr.equalsIgnoreCase(addr) && 3 < uidAddr.length() && null != prefs.get("KEY." + uidAddr + ".SIG.ECDSA256.P", null)) {
					// Do not overwrite!
					return null;
				}
				addrIo[0] = uidAddr;
			}
		}
		// Only a non-empty key for an address with '@' other than QmDb.my_addr is stored. It
		// serves both as the peer's signing key and as its current ECDH key, and the own signing
		// pair is reused as the own per-peer ECDH pair, with the state reset to "0000".
		if (0 < dabValid.length && (addrIo[0].contains("@") && !addrIo[0].equalsIgnoreCase(QmDb.my_addr))) {
			dabPk = prefs.get("KEY." + addrIo[0] + ".SIG.ECDSA256.P", null);
			prefs.set("KEY." + addrIo[0] + ".SIG.ECDSA256.P", dabValid);
			prefs.set("KEY." + addrIo[0] + ".ENC.ECDH.P1", dabValid);
			prefs.set("KEY.0.ECDH." + addrIo[0] + ".P1", prefs.get("KEY.0.SIG.ECDSA256.P", null));
			prefs.set("KEY.0.ECDH." + addrIo[0] + ".S1", prefs.get("KEY.0.SIG.ECDSA256.S", null));
			prefs.set("KEY.0.ECDH." + addrIo[0] + ".CAAU", "0000".getBytes(StringFunc.CHAR8));

			// Re-importing identical bytes rewrites the same values and reports no change.
			if (Arrays.equals(dabValid, dabPk)) {
				return null;
			}
			if (null != dabPk) {
				dabValid = dabPk;
			}
			return dabValid;
		}
		return null;
	}

	/**
	 * Builds an attachment with the public key stored for addr; null if there is none. For a peer
	 * address longer than one character other than QmDb.my_addr, the bare X.509 key is wrapped
	 * into a key packet plus a user-ID packet "<addr>", the form public_keyring_add_key parses.
	 */
	@Override
	public Mail.Attachment key_attachment(String addr) {
		Dib2Root.log("key_attachment", "generate public key");
		final Mail.Attachment part = new Mail.Attachment();
		byte[] pkPublic = getPkSignatureEncoded(addr);
		if (pkPublic == null) {
			return null;
		}
		if (addr != null && 1 < addr.length() && !addr.equals(QmDb.my_addr)) {
			int now = (int) (DateFunc.currentTimeMillisLinearized() / 1000L);
			byte[] pgpBody = Arrays.copyOf(PGP_PK_PRE, pkPublic.length + PGP_PK_PRE.length);
			// The time field gets the top three bytes of the current seconds count; its fourth
			// byte keeps the prefix value 1.
			pgpBody[1] = (byte) (now >>> 24);
			pgpBody[2] = (byte) (now >>> 16);
			pgpBody[3] = (byte) (now >>> 8);
			System.arraycopy(pkPublic, 0, pgpBody, PGP_PK_PRE.length, pkPublic.length);
			pkPublic = MiscFunc.packet4880X(PGP_TAG_PK, null, pgpBody, 0, pgpBody.length);
			// Prepare UID:
			byte[] uidText = StringFunc.bytesUtf8('<' + addr + '>');
			byte[] pgpUid = MiscFunc.packet4880X(PGP_TAG_UID, null, uidText, 0, uidText.length);
			byte[] pk2 = Arrays.copyOf(pkPublic, pkPublic.length + pgpUid.length);
			System.arraycopy(pgpUid, 0, pk2, pkPublic.length, pgpUid.length);
			pkPublic = pk2;
		}
		part.datahandler = new DataHandler(new ByteArrayDataSource(pkPublic, "application/pgp-keys"));
		part.name = fingerprint(addr) + ".asc";

		// With state "0000", the next encrypt_sign for addr tries to rotate in a fresh own key,
		// since its first character is then '0'.
		prefs.set("KEY.0.ECDH." + addr + ".CAAU", "0000".getBytes(StringFunc.CHAR8));
		return part;
	}

	/**
	 * Builds the fixed inline control part with body "Version: 1\n" and type
	 * application/pgp-encrypted; null only if the data source cannot be created.
	 */
	@Override
	public Mail.Attachment pgpmime_id() {
		Mail.Attachment part = new Mail.Attachment();
		part.disposition = "inline";
		ByteArrayDataSource dataSource;
		try {
			dataSource = new ByteArrayDataSource("Version: 1\n", "application/pgp-encrypted");
		} catch (IOException e) {
			return null;
		}
		part.datahandler = new DataHandler(dataSource);
		part.name = "pgp_mime_id";
		return part;
	}

	/**
	 * sha256( ECDH-Secret, (smaller public key), (larger public key) ).
	 *
	 * @param mySk own private key (PKCS#8)
	 * @param myPk own public key (X.509)
	 * @param otherPk other public key (X.509)
	 * @return aes key, null on error
	 */
	private byte[] calcAesKey(byte[] mySk, byte[] myPk, byte[] otherPk) {
		// Any exception, such as a bad encoding or an absent private key, yields null.
		try {
			final X509EncodedKeySpec x509key_public = new X509EncodedKeySpec(otherPk);
			final PKCS8EncodedKeySpec pkcs8key_private = new PKCS8EncodedKeySpec(mySk);

			final KeyFactory keyFactoryPublic = KeyFactory.getInstance("EC");
			final KeyFactory keyFactoryPrivate = KeyFactory.getInstance("EC");

			// Generate KeyAgreement
			final KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");

			final PrivateKey usrPrivate = keyFactoryPrivate.generatePrivate(pkcs8key_private);
			keyAgreement.init(usrPrivate);

			final PublicKey usrPublic = keyFactoryPublic.generatePublic(x509key_public);
			keyAgreement.doPhase(usrPublic, true);
			byte[] secret = keyAgreement.generateSecret();

			// Orders the two public keys so both parties hash them alike: the key whose byte is
			// greater, by signed comparison, at the first difference goes first. Example: myPk
			// byte 0x25 against otherPk byte 0x1F sets swap and hashes myPk first; 0x80 counts as
			// -128, so it loses to 0x7F. Equal keys or a common prefix leave swap false and put
			// otherPk first.
			boolean swap = false;
			for (int i = 0; (i < myPk.length) && (i < otherPk.length); i++) {
				if (myPk[i] != otherPk[i]) {
					swap = (myPk[i] > otherPk[i]);
					break;
				}
			}
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(secret);
			digest.update(swap ? myPk : otherPk);
			digest.update(swap ? otherPk : myPk);
			return digest.digest();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Finds the key whose FNV-1a hash equals kHash: asOwn searches own per-peer slots P1 then P2,
	 * otherwise the peer's ECDH slots, then falls back to the matching signing key; null if none
	 * matches.
	 */
	private byte[] getKey4Hash(String peer, boolean asOwn, int kHash, boolean confirm) {
		String pattern = asOwn ? "KEY.0.ECDH." + peer + ".P" : "KEY." + peer + ".ENC.ECDH.P";
		for (int i = 1; i <= 2; i++) {
			byte[] k = prefs.get(pattern + i, null);
			if ((null != k) && (hash32_fnv1a(k) == kHash)) {
				// A received message naming the own current key confirms it: a first state
				// character above '9', such as 'X', becomes '9', starting the countdown that
				// getAesKey applies on each reuse of the cached AES key.
				if (asOwn && !confirm && (1 == i)) {
					String caau = new String(prefs.get("KEY.0.ECDH." + peer + ".CAAU", "0000".getBytes(StringFunc.CHAR8)), StringFunc.CHAR8);
					if ('9' < caau.charAt(0)) {
						prefs.set("KEY.0.ECDH." + peer + ".CAAU", ("9" + caau.substring(1)).getBytes(StringFunc.CHAR8));
					}
				}
				return k;
			}
		}
		byte[] k = prefs.get(asOwn ? "KEY.0.SIG.ECDSA256.P" : "KEY." + peer + ".SIG.ECDSA256.P", null);
		if ((null != k) && (hash32_fnv1a(k) == kHash)) {
			return k;
		}
		return null;
	}

	/**
	 * Returns the private key stored beside the own public key pk, checking per-peer slots 1 and
	 * 2, then the signing pair; null if pk is not an own key.
	 */
	private byte[] getMatchingSk(byte[] pk, String peer) {
		String pattern = "KEY.0.ECDH." + peer + ".P";
		for (int i = 1; i <= 2; i++) {
			byte[] k = prefs.get(pattern + i, null);
			if (Arrays.equals(pk, k)) {
				return prefs.get("KEY.0.ECDH." + peer + ".S" + i, null);
			}
		}
		if (Arrays.equals(pk, prefs.get("KEY.0.SIG.ECDSA256.P", null))) {
			return prefs.get("KEY.0.SIG.ECDSA256.S", null);
		}
		return null;
	}

	/**
	 * Stores a new key for peer: own when skNMaybe is present, otherwise the peer's. Returns false
	 * only for an own key whose hash already matches a stored own key, in which case nothing is
	 * saved.
	 */
	private boolean setNewKey(String peer, byte[] pkN, byte[] skNMaybe) {
		int kHashN = hash32_fnv1a(pkN);
		String pattern = (skNMaybe != null) ? "KEY.0.ECDH." + peer + ".P" : "KEY." + peer + ".ENC.ECDH.P";
		byte[] k = getKey4Hash(peer, (skNMaybe != null), kHashN, (skNMaybe != null));
		// For a peer key whose hash is already known, an equal key changes nothing; a differing
		// one drops the cached AES key, stores the found key in slot 2 and resets the state.
		if (null != k) {
			if (null == skNMaybe) {
				if (!Arrays.equals(pkN, k)) {
					prefs.remove("KEY." + peer + ".ENC.AES");
					prefs.set(pattern + "2", k);
					prefs.set("KEY.0.ECDH." + peer + ".CAAU", "0000".getBytes(StringFunc.CHAR8));
				}
				return true;
			}
			return false;
		}
		// Otherwise slot 1 moves to slot 2 and the new key takes slot 1; the cached AES key is
		// dropped since it came from older keys.
		prefs.remove("KEY." + peer + ".ENC.AES");
		prefs.set(pattern + "2", prefs.get(pattern + "1", null));
		prefs.set(pattern + "1", pkN);
		if (null == skNMaybe) {
			String caau = new String(prefs.get("KEY.0.ECDH." + peer + ".CAAU", "X000".getBytes(StringFunc.CHAR8)), StringFunc.CHAR8);
			// Keeps the first state character and sets the third to '1', marking a received peer
			// ECDH key; with no state yet the result is "X010".
			prefs.set("KEY.0.ECDH." + peer + ".CAAU", (caau.charAt(0) + "010").getBytes(StringFunc.CHAR8));
			return true;
		} else {
			prefs.set("KEY.0.ECDH." + peer + ".S2", prefs.get("KEY.0.ECDH." + peer + ".S1", null));
			prefs.set("KEY.0.ECDH." + peer + ".S1", skNMaybe);
			// A fresh own key starts in state "X000", with its secret in S1 and the previous
			// secret in S2.
			prefs.set("KEY.0.ECDH." + peer + ".CAAU", "X000".getBytes(StringFunc.CHAR8));
			return true;
		}
	}

	/**
	 * Generates a fresh EC pair for peer. With '\0' it rotates it in through setNewKey after
	 * dropping both K1 and K2 entries; with '1' or '2' it overwrites that own slot directly and
	 * drops that slot's entry and the cached AES key.
	 */
	private boolean createDhKey(String peer, char pos4SkPkNewOrMirrored) throws NoSuchAlgorithmException {
		final KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
		kpg.initialize(256);
		final KeyPair keyPair = kpg.generateKeyPair();
		byte[] pkN = keyPair.getPublic().getEncoded();
		byte[] skN = keyPair.getPrivate().getEncoded();
		if ('\0' == pos4SkPkNewOrMirrored) {
			prefs.remove("KEY." + peer + ".ENC.AES.K1");
			prefs.remove("KEY." + peer + ".ENC.AES.K2");
			return setNewKey(peer, pkN, skN);
		}
		prefs.remove("KEY." + peer + ".ENC.AES.K" + pos4SkPkNewOrMirrored);
		prefs.set("KEY.0.ECDH." + peer + ".P" + pos4SkPkNewOrMirrored, pkN);
		prefs.set("KEY.0.ECDH." + peer + ".S" + pos4SkPkNewOrMirrored, skN);
		prefs.remove("KEY." + peer + ".ENC.AES");
		return true;
	}

	/**
	 * Builds the key-info block carried in each packet header, creating the own per-peer key on
	 * first use. The full own key is sent while the peer's ECDH key is unknown or the state's
	 * first character is '9' or above, otherwise only its hash. The peer key is its ECDH key once
	 * known, else its signing key; null if neither exists.
	 */
	private byte[] getPkInfo4Sending(String peer) {
		byte[] pk1 = prefs.get("KEY.0.ECDH." + peer + ".P1", null);
		if (null == pk1) {
			try {
				// If setNewKey declines because of a hash clash, the new pair is written straight
				// into slot 1.
				if (!createDhKey(peer, '\0')) {
					createDhKey(peer, '1');
				}
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
			pk1 = prefs.get("KEY.0.ECDH." + peer + ".P1", null);
		}
		String caau = new String(prefs.get("KEY.0.ECDH." + peer + ".CAAU", "X000".getBytes(StringFunc.CHAR8)), StringFunc.CHAR8);
		boolean needNew2Messages2Exchange = ('1' != caau.charAt(2));
		byte[] pkOther = prefs.get("KEY." + peer + ".SIG.ECDSA256.P", null);
		if ('1' == caau.charAt(2)) {
			pkOther = prefs.get("KEY." + peer + ".ENC.ECDH.P1", pkOther);
			needNew2Messages2Exchange = ('9' <= caau.charAt(0));
		}
		if (null == pkOther) {
			return null;
		}
		int ifll1 = pk1.length;
		// Either the full own key with its length, or only its hash
		byte[] dabInfo = (needNew2Messages2Exchange) ? Arrays.copyOf(pk1, pk1.length + 7) : new byte[10];
		// Full form: key bytes, a length byte and tag 0xD9, then the peer key's hash and tag 0xA4,
		// so a 91-byte key yields 98 bytes. Short form, 10 bytes: own hash, 0xA4, peer hash, 0xA4.
		// getAesKey reads these elements back from the end.
		int posB = 0;
		if (needNew2Messages2Exchange) {
			dabInfo[ifll1] = (byte) ifll1;
			ifll1++;
			dabInfo[ifll1] = (byte) 0xD9;
			ifll1++;
			posB = ifll1;
		} else {
			MiscFunc.bytes4Long(dabInfo, posB, hash32_fnv1a(pk1), 4);
			dabInfo[4] = (byte) 0xA4;
			posB = 5;
		}
		MiscFunc.bytes4Long(dabInfo, posB, hash32_fnv1a(pkOther), 4);
		dabInfo[posB + 4] = (byte) 0xA4;
		return dabInfo;
	}

	/**
	 * Finds or derives the AES key for the peer, based on the key info in the packet.
	 *
	 * @param send1_receive0 true when sending
	 * @return key found, null if not found
	 */
	private byte[] getAesKey(String sender, boolean send1_receive0, byte[] dab, int ifDatZ1) {
		// Reads the last two elements of the key-info block backwards from ifDatZ1; each long
		// holds the offset in its low and the length in its high 32 bits. The last element is the
		// receiver's key hash and the one before is the sender's key or hash, so the roles swap
		// between sending and receiving to make localK the own key either way.
		long addrL0 = SerFunc.getTcvOffsetLength(dab, 2, ifDatZ1, 1);
		long addrL1 = SerFunc.getTcvOffsetLength(dab, 2, (int) addrL0 - 1, 1);
		final byte[] lastPkB1;
		final byte[] lastPkB2b;
		int localE = (int) addrL0;
		int remoteS = (int) addrL1;
		if (send1_receive0) {
			lastPkB1 = Arrays.copyOfRange(dab, remoteS, remoteS + ((int) (addrL1 >>> 32)));
		} else {
			lastPkB1 = Arrays.copyOfRange(dab, localE, localE + ((int) (addrL0 >>> 32)));
		}
		if (!send1_receive0) {
			lastPkB2b = Arrays.copyOfRange(dab, remoteS, remoteS + ((int) (addrL1 >>> 32)));
		} else {
			lastPkB2b = Arrays.copyOfRange(dab, localE, localE + ((int) (addrL0 >>> 32)));
		}
		byte[] localK;
		byte[] remoteMirror;
		// A four-byte element is a hash that must match a stored key; anything longer is taken as
		// the key itself. When sending, confirm is true, so no countdown starts here.
		if (4 == lastPkB1.length) {
			localK = getKey4Hash(sender, true, (int) MiscFunc.long4Bytes(lastPkB1, 0, 4), send1_receive0);
		} else {
			localK = lastPkB1;
		}
		if (4 == lastPkB2b.length) {
			remoteMirror = getKey4Hash(sender, false, (int) MiscFunc.long4Bytes(lastPkB2b, 0, 4), send1_receive0);
		} else {
			remoteMirror = lastPkB2b;
		}
		// The cached AES key is used only when both keys are the current slot-1 keys; each reuse
		// lowers the first state character by one, e.g. "9010" becomes "8010", and at '8'
		// getPkInfo4Sending switches to the short hash-only form.
		if ((null != localK) && (null != remoteMirror)) {
			boolean dabWellConfirmed = false;
			byte[] mirrored = prefs.get("KEY." + sender + ".ENC.ECDH.P1", null);
			String caau = new String(prefs.get("KEY.0.ECDH." + sender + ".CAAU", "0000".getBytes(StringFunc.CHAR8)), StringFunc.CHAR8);
			if ((null != mirrored) && Arrays.equals(remoteMirror, mirrored)) {
				byte[] mine = prefs.get("KEY.0.ECDH." + sender + ".P1", null);
				if ((null != mine) && Arrays.equals(localK, mine)) {
					byte[] key4Aes = prefs.get("KEY." + sender + ".ENC.AES", null);
					if (null != key4Aes) {
						if (('0' < caau.charAt(0)) && ('9' >= caau.charAt(0))) {
							int count = (caau.charAt(0) & 0xF) - 1;
							caau = (char) (count + '0') + caau.substring(1);
							prefs.set("KEY.0.ECDH." + sender + ".CAAU", caau.getBytes(StringFunc.CHAR8));
						}
						return key4Aes;
					}
					dabWellConfirmed = true;
				}
			}
			// Keys that are not both current yield an AES key for this message only, and any
			// cached one is discarded.
			if (!dabWellConfirmed) {
				prefs.remove("KEY." + sender + ".ENC.AES");
			}
			byte[] mySk = getMatchingSk(localK, sender);
			byte[] key4Aes = calcAesKey(mySk, localK, remoteMirror);
			if (dabWellConfirmed && (null != key4Aes)) {
				prefs.set("KEY." + sender + ".ENC.AES", key4Aes);
			}
			return key4Aes;
		}
		return null;
	}

	/**
	 * Encrypts and signs the attachment's bytes for keyId into an octet-stream part named after
	 * the original plus ".asc"; null on any failure.
	 */
	@Override
	public Mail.Attachment encrypt_sign(Object attach, String keyId) {
		Mail.Attachment part = (Mail.Attachment) attach;
		String filename = part.name;
		String caau = new String(prefs.get("KEY.0.ECDH." + keyId + ".CAAU", new byte[0]), StringFunc.CHAR8);
		try {
			ByteArrayOutputStream dataOut = new ByteArrayOutputStream();
			part.datahandler.writeTo(dataOut);
			final byte[] dabPlain = dataOut.toByteArray();
			// With the state at '0' or below, a new own key is rotated in; since setNewKey wrote
			// "X000", the old state's last three characters are put back behind the 'X'.
			if (('0' >= caau.charAt(0)) && createDhKey(keyId, '\0')) {
				prefs.set("KEY.0.ECDH." + keyId + ".CAAU", ('X' + caau.substring(1)).getBytes(StringFunc.CHAR8));
				prefs.remove("KEY." + keyId + ".ENC.AES");
			}
			final byte[] dabPkInfo4Sending = getPkInfo4Sending(keyId);
			if (null == dabPkInfo4Sending) {
				return null;
			}
			// The AES key comes from the same key-info block that goes into the header, so the
			// receiver can repeat the derivation.
			byte[] aesKey = getAesKey(keyId, true, dabPkInfo4Sending, dabPkInfo4Sending.length - 1);
			TcvCodec.HeaderInfo hdi = new TcvCodec.HeaderInfo('<', 'C', 'A', prefs.get("email_address", null), caau, dabPkInfo4Sending);
			final byte[] dabPacket = TcvCodec.instance.pack(dabPlain, 0, dabPlain.length //
					, aesKey, null//
					, hdi, prefs.get("KEY.0.SIG.ECDSA256.S", new byte[0]));
			if (dabPacket == null) {
				return null;
			}

			Mail.Attachment ret = new Mail.Attachment();
			ret.name = filename + ".asc";
			final ByteArrayDataSource dataSource = new ByteArrayDataSource(dabPacket, "application/octet-stream");
			ret.datahandler = new DataHandler(dataSource);
			return ret;
		} catch (Exception e) {
			Dib2Root.log("encrypt sign", "error " + caau + " " + e + e.getMessage());
			return null;
		}
	}

	/**
	 * Static, so shared by all instances: after the first key-sync message has been shown, later
	 * failures return null; nothing here resets it.
	 */
	private static boolean errorMsg;

	/**
	 * Decrypts and verifies a received attachment. A negative unpackAddrPk result returns null,
	 * zero yields a placeholder "..." part; otherwise result holds the sender, a suggested new
	 * sender key and the end index of the key-info block.
	 */
	@Override
	public Mail.Attachment decrypt_verify(Object attach0) {
		Mail.Attachment part0 = (Mail.Attachment) attach0;
		JResult result = JResult.get8Pool();
		String filename0 = part0.name;
		byte[] dab;
		try {
			ByteArrayOutputStream dataOut = new ByteArrayOutputStream();
			part0.datahandler.writeTo(dataOut);
			dab = dataOut.toByteArray();
			long addrAndKeyInfo = TcvCodec.instance.unpackAddrPk(result, dab, TcvCodecAes.instance);
			if (0L >= addrAndKeyInfo) {
				if (0L > addrAndKeyInfo) {
					return null;
				}
				byte[] gotIt = "...".getBytes();
				Mail.Attachment ret = new Mail.Attachment();
				ret.name = filename0 + ".asc";
				final ByteArrayDataSource dataSource = new ByteArrayDataSource(gotIt, "application/octet-stream");
				ret.datahandler = new DataHandler(dataSource);
				return ret;
			}
		} catch (Exception e) {
			Dib2Root.log("decrypt_verify", "error " + e + e.getMessage());
			return null;
		}
		String sender = (String) result.object0;
		byte[] aesKeySugg = (byte[]) result.object1;
		int ifp2 = (int) result.long0;
		byte[] plain;
		try {
			// Decoding verifies against the sender's signing key; without an AES key plain stays
			// null and the key-sync path follows.
			byte[] aesKey = getAesKey(sender, false, dab, ifp2);
			plain = (null != aesKey) ? TcvCodecAes.instance.decode(dab, 0, dab.length, aesKey, prefs.get("KEY." + sender + ".SIG.ECDSA256.P", null)) : null;
			if (null == plain) {
				Dib2Root.log("decrypt_verify", "error regarding signature?");
			} else {
				plain = TcvCodecAes.instance.decompress(plain, plain.length);
				// Only after a successful decode is a suggested key longer than 16 bytes stored as
				// the sender's new ECDH key.
				if (16 < aesKeySugg.length) {
					setNewKey(sender, aesKeySugg, null);
				}
			}
		} catch (Exception e) {
			Dib2Root.log("decrypt_verify", "(key sync?) error " + e + e.getMessage());
			byte[] mirrored = prefs.get("KEY." + sender + ".SIG.ECDSA256.P", null);
			// Without a signing key of more than five bytes for the sender, the failure is not
			// treated as a key-sync problem.
			if ((null == mirrored) || (5 >= mirrored.length)) {
				return null;
			}
			// (Mirrored correct, therefore assume key sync failure)
			plain = null;
		}
		if (null == plain) {
			String msg = "(ERROR - KEY SYNC?)\nRe-sync by sending message or invitation.";
			plain = msg.getBytes(StringFunc.CHAR8);
			// State "0000" makes the next encrypt_sign to the sender create a new own key and send
			// it in full, to re-sync.
			prefs.set("KEY.0.ECDH." + sender + ".CAAU", "0000".getBytes(StringFunc.CHAR8));
			if (errorMsg) {
				return null;
			}
			errorMsg = true;
		}

		Mail.Attachment part4Ui = new Mail.Attachment();
		part4Ui.name = filename0 + ".asc";
		final ByteArrayDataSource dataSource = new ByteArrayDataSource(plain, "application/octet-stream");
		part4Ui.datahandler = new DataHandler(dataSource);
		return part4Ui;
	}

	/**
	 * Remove from storage (only).
	 *
	 * @param addrToRemove
	 */
	@Override
	public void public_keyring_remove_by_address(String addrToRemove) {
		// The own address, compared ignoring case, is never removed, nor is any address of one
		// character or less. Own per-peer keys, the state and cached AES keys for the address stay
		// in storage.
		byte[] addr = prefs.get("email_address", null);
		if (null == addr) {
			return;
		}
		if (!addrToRemove.equalsIgnoreCase(new String(addr, StringFunc.CHAR16UTF8))) {
			if (1 < addrToRemove.length()) {
				prefs.remove("KEY." + addrToRemove + ".SIG.ECDSA256.P");
				prefs.remove("KEY." + addrToRemove + ".ENC.ECDH.P1");
				prefs.remove("KEY." + addrToRemove + ".ENC.ECDH.P2");
			}
		}
	}

	public boolean public_keyring_check_by_address(String addrToCheck) {
		byte[] pk = prefs.get("KEY." + addrToCheck + ".SIG.ECDSA256.P", null);
		if (null == pk) {
			return false;
		}
		return true;
	}

	/**
	 * Builds a diagnostic string with one character per stored key, taken from its last byte: the
	 * low seven bits ORed with 0x40, so 0x9A gives 'Z'; '.' marks a missing key. The result is one
	 * character, then a space and four characters per peer.
	 */
	public String testPks(String... peers) {
		StringBuilder versions = new StringBuilder(8 * peers.length);
		// Own signing key, then per partner: own current, partner's current, own previous, partner's previous
		{
			byte[] k = prefs.get("KEY.0.SIG.ECDSA256.P", null);
			versions.append((null == k) ? '.' : (char) ((0x7F & k[k.length - 1]) | 0x40));
		}
		for (String partner : peers) {
			versions.append(' ');
			// My own - for containing messages from partner:
			byte[] k = prefs.get("KEY.0.ECDH." + partner + ".P1", null);
			versions.append((null == k) ? '.' : (char) ((0x7F & k[k.length - 1]) | 0x40));
			k = prefs.get("KEY." + partner + ".ENC.ECDH.P1", null);
			versions.append((null == k) ? '.' : (char) ((0x7F & k[k.length - 1]) | 0x40));
			k = prefs.get("KEY.0.ECDH." + partner + ".P2", null);
			versions.append((null == k) ? '.' : (char) ((0x7F & k[k.length - 1]) | 0x40));
			k = prefs.get("KEY." + partner + ".ENC.ECDH.P2", null);
			versions.append((null == k) ? '.' : (char) ((0x7F & k[k.length - 1]) | 0x40));
		}
		return versions.toString();
	}
}
