/*
 * Encrypts and decrypts text with KeyCipher under one key, which the constructor derives through
 * ByteEncoder.encode with argument 2; decryptBytes first turns raw bytes into text with that same
 * encode call before decrypting.
 */
package app.crypto;

import app.security.codec.ByteEncoder;
import app.security.codec.KeyCipher;

import java.util.Random;

public class TextCipher {
	private static Random random = new Random();
	private String key = "";

	public TextCipher() {
		this.key = ByteEncoder.encode(this.key.getBytes(), 2);
	}

	public String encrypt(String plainText) {
		return KeyCipher.encrypt(this.key, plainText);
	}

	public String decryptBytes(byte[] text) {
		return KeyCipher.decrypt(this.key, ByteEncoder.encode(text, 2));
	}

	public String decrypt(String text) {
		return KeyCipher.decrypt(this.key, text);
	}
}
