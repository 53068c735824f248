package com.galbevo.ua;

/**
 * The bits of the Mode argument of the Open method of FileType.
 */
public enum FileTypeOpenMode {
	/**
	 * Each value is a separate bit, so modes combine with bitwise OR.
	 */
	Read(1), Write(2), EraseExisting(4), Append(8);

	private final int value;

	FileTypeOpenMode(int value) {
		this.value = value;
	}

	/**
	 * @return the bit of the mode in the Mode argument
	 */
	public int getValue() {
		return value;
	}
}
