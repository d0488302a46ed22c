/*
 * Turns a bit stream into text by reading variable-width codes in three modes: digit pairs, an
 * alphanumeric set, and a wider set with lowercase letters and punctuation. One shared state
 * (current bit position and active mode) and one shared text buffer serve every call, so calls on
 * one instance must not overlap. decodeSegments calls decodeSegment repeatedly, and each call runs
 * the mode decoders until one ends the segment or stops moving. Each segment's text then passes
 * through ValueTable.translate. Mode decoders switch modes themselves on end or FNC1 markers, and
 * a leftover digit can be carried into the next segment.
 */
package barcode.decode;

import app.binarize.BitSource;
import barcode.ChecksumException;
import barcode.FormatException;

public final class DataDecoder {

  public final BitSource bits;
  // encoding 1: numeric, 2: alphanumeric, 3: ISO
  public final DecoderState state = new DecoderState();
  /**
   * Reused by every segment: decodeSegment clears it, and the mode decoders append characters to
   * it.
   */
  public final StringBuilder result = new StringBuilder();

  public DataDecoder(BitSource bits) {
    this.bits = bits;
  }
  public final int readBitsAt(int offset, int length) {
    return readBits(bits, offset, length);
  }
  /**
   * Reads length bits starting at offset, first bit most significant; e.g. bits 1,0,1 with length
   * 3 give 4 + 1 = 5.
   */
  public static int readBits(BitSource bits, int offset, int length) {
    int result = 0;
    for (int i = 0; i < length; i++) {
      if (bits.get(offset + i)) {
        result |= 1 << (length - i - 1);
      }
    }
    return result;
  }

  /**
   * Appends each segment's translated text to prefix and returns prefix's whole content, so the
   * caller's builder changes too. A segment's leftover digit becomes the next segment's starting
   * text. The loop stops once a segment ends where it began, meaning it consumed no bits; a null
   * translation adds nothing but the position still advances.
   */
  public final String decodeSegments(StringBuilder prefix, int initialPosition)
      throws FormatException, ChecksumException {
    int currentPosition = initialPosition;
    String remainingNumeric = null;
    while (true) {
      DecodedSegment segmentResult = decodeSegment(currentPosition, remainingNumeric);
      String translated = ValueTable.translate(segmentResult.text);
      if (translated != null) {
        prefix.append(translated);
      }
      remainingNumeric = segmentResult.hasRemainder ? String.valueOf(segmentResult.remainder) : null;
      if (currentPosition == segmentResult.position) {
        break;
      }
      currentPosition = segmentResult.position;
    }
    return prefix.toString();
  }

  /**
   * Clears the shared buffer, seeds it with any carried digit and sets the position, then
   * dispatches on the mode: 2 is alphanumeric, 3 is the wider set, and anything else is numeric. A
   * decoder that only switches modes moves the position and returns unfinished, so the loop runs
   * the new mode's decoder on the same segment.
   */
  public final DecodedSegment decodeSegment(int initialOffset, String startingNumeric)
      throws FormatException {
    result.setLength(0);

    if (startingNumeric != null) {
      result.append(startingNumeric);
    }
    state.position = initialOffset;

    SegmentResult segmentResult;
    boolean segmentDecoded;
    do {
      int initialPosition = state.position;

      if (state.encoding == 2) {
        segmentResult = decodeAlphanumericSegment();
      } else if (state.encoding == 3) {
        segmentResult = decodeIsoSegment();
      } else {
        segmentResult = decodeNumericSegment();
      }
      segmentDecoded = segmentResult.done;
      boolean positionChanged = state.position != initialPosition;
      // A decoder that neither finished nor moved cannot make progress, so this exit prevents an
      // endless loop; the segment ends at the current position with the text gathered so far.
      if (!positionChanged && !segmentDecoded) {
        break;
      }
    } while (!segmentDecoded);

    DecodedSegment rsegment = segmentResult.segment;
    // The null check covers results that carry no segment; a carried remainder is passed on so
    // decodeSegments can feed it to the next segment.
    if (rsegment != null && rsegment.hasRemainder) {
      int position = state.position;
      return new DecodedSegment(position, result.toString(), rsegment.remainder);
    }
    return new DecodedSegment(state.position, result.toString());
  }
  private SegmentResult decodeNumericSegment() {
    while (true) {
      int position = state.position;
      ModeResult modeResult;

      boolean stillNumeric;
      // With 7 or more bits left, the data stays numeric when any of the next four bits is set;
      // with fewer bits left, it stays numeric only if at least four remain.
      if (position + 7 <= bits.size) {
        stillNumeric = false;
        for (int p = position; p < position + 3; ++p) {
          if (bits.get(p)) {
            stillNumeric = true;
            break;
          }
        }
        if (!stillNumeric) {
          stillNumeric = bits.get(position + 3);
        }
      } else {
        stillNumeric = position + 4 <= bits.size;
      }
      if (!stillNumeric) {
        // switch to alphanumeric when the next (up to four) bits are all zero
        boolean toAlphanumeric = false;
        if (position + 1 <= bits.size) {
          toAlphanumeric = true;
          for (int i = 0; i < 4 && i + position < bits.size; ++i) {
            if (bits.get(position + i)) {
              toAlphanumeric = false;
              break;
            }
          }
        }
        // Switching consumes four bits and returns unfinished, so decodeSegment continues in
        // alphanumeric mode; otherwise the position is unchanged and the segment ends there.
        if (toAlphanumeric) {
          state.encoding = 2;
          state.advance(4);
        }
        return new SegmentResult();
      }

      // With 4 to 6 bits left, one 4-bit code is read and the position jumps to the end: 0 ends
      // the segment outright, and any other value m gives the digit m - 1 followed by the end code
      // 10; e.g. 0101 = 5 gives "4".
      if (position + 7 > bits.size) {
        int mode = readBitsAt(position, 4);
        if (mode == 0) {
          modeResult = new ModeResult(bits.size, 10, 10);
        } else {
          modeResult = new ModeResult(bits.size, mode - 1, 10);
        }
      } else {
        // Subtracting 8 cannot go negative, because one of the first four of these seven bits is
        // set, making the value at least 8. The rest splits into two base-11 digits: 0101100 = 44,
        // minus 8 is 36, giving 3 and 3; 1111111 = 127 gives 119, which is 10 and 9.
        int mode = readBitsAt(position, 7) - 8;

        int firstDigit = mode / 11;
        int secondDigit = mode % 11;
        modeResult = new ModeResult(position + 7, firstDigit, secondDigit);
      }
      state.position = modeResult.position;

      // 10 ends the segment
      if (modeResult.value == 10) {
        // A leading 10 carries the second digit, unless it is also 10, as the remainder, so 127
        // above ends the segment and carries 9.
        DecodedSegment segment = modeResult.secondValue == 10
            ? new DecodedSegment(state.position, result.toString())
            : new DecodedSegment(state.position, result.toString(), modeResult.secondValue);
        return new SegmentResult(segment, true);
      }
      result.append(modeResult.value);

      // A second digit of 10 ends the segment after the first digit has been appended.
      if (modeResult.secondValue == 10) {
        return new SegmentResult(new DecodedSegment(state.position, result.toString()), true);
      }
      result.append(modeResult.secondValue);
    }
  }
  private SegmentResult decodeAlphanumericSegment() {
    while (true) {
      boolean validDoubleNibble = false;
      int doubleNibbleValue;
      // A code is valid when its 5-bit value is 5 to 15, or failing that when its 6-bit value is
      // 16 to 62; anything else is tested as a marker.
      if (state.position + 5 <= bits.size) {
        doubleNibbleValue = readBitsAt(state.position, 5);
        if (doubleNibbleValue >= 5 && doubleNibbleValue < 16) {
          validDoubleNibble = true;
        } else if (state.position + 6 <= bits.size) {
          doubleNibbleValue = readBitsAt(state.position, 6);
          if (doubleNibbleValue >= 16 && doubleNibbleValue < 63) {
            validDoubleNibble = true;
          }
        }
      }
      if (!validDoubleNibble) {
        // The end marker is tested first; with three or more bits left, the two markers differ in
        // their third bit, so at most one matches. If neither matches, position and mode stay
        // unchanged, which makes decodeSegment stop.
        if (isEndMarker(state.position)) {
          state.advance(3);
          state.encoding = 1;
        } else if (isFnc1Marker(state.position)) {
          if (state.position + 5 < bits.size) {
            state.advance(5);
          } else {
            state.position = bits.size;
          }
          state.encoding = 3;
        }
        return new SegmentResult();
      }
      CharResult charResult;
      // From here the variable holds the code's start offset, not its value.
      doubleNibbleValue = state.position;
      int cValue = readBitsAt(doubleNibbleValue, 5);
      // A 5-bit 15 decodes to '$', which ends the segment below; 5 to 14 give '0' to '9', e.g. 7
      // gives '2'.
      if (cValue == 15) {
        charResult = new CharResult(doubleNibbleValue + 5, '$');
      } else if (cValue >= 5 && cValue < 15) {
        charResult = new CharResult(doubleNibbleValue + 5, (char) (cValue + 48 - 5));
      } else {
        cValue = readBitsAt(doubleNibbleValue, 6);
        // 6-bit values 32 to 57 map to 'A' to 'Z' by adding 33, so 32 gives 'A'; 58 to 62 map to
        // the punctuation below.
        if (cValue >= 32 && cValue < 58) {
          charResult = new CharResult(doubleNibbleValue + 6, (char) (cValue + 33));
        } else {
          // This local char hides the buffer field only inside this block, so the append further
          // down still writes to the field.
          char result;
          switch (cValue) {
            case 58:
              result = '*';
              break;
            case 59:
              result = ',';
              break;
            case 60:
              result = '-';
              break;
            case 61:
              result = '.';
              break;
            case 62:
              result = '/';
              break;
            default:
              throw new IllegalStateException("Decoding invalid alphanumeric value: " + cValue);
          }
          charResult = new CharResult(doubleNibbleValue + 6, result);
        }
      }
      state.position = charResult.position;

      // '$' ends the segment
      if (charResult.value == '$') {
        return new SegmentResult(new DecodedSegment(state.position, result.toString()), true);
      }
      result.append(charResult.value);
    }
  }

  private SegmentResult decodeIsoSegment() throws FormatException {
    while (true) {
      boolean validNibble = false;
      int nibbleValue;
      if (state.position + 5 <= bits.size) {
        nibbleValue = readBitsAt(state.position, 5);
        // Valid codes are a 5-bit 5 to 15, a 7-bit 64 to 115 or an 8-bit 232 to 252, tried in that
        // order as far as the remaining bits allow.
        if (nibbleValue >= 5 && nibbleValue < 16) {
          validNibble = true;
        } else if (state.position + 7 <= bits.size) {
          nibbleValue = readBitsAt(state.position, 7);
          if (nibbleValue >= 64 && nibbleValue < 116) {
            validNibble = true;
          } else if (state.position + 8 <= bits.size) {
            nibbleValue = readBitsAt(state.position, 8);
            if (nibbleValue >= 232 && nibbleValue < 253) {
              validNibble = true;
            }
          }
        }
      }
      if (!validNibble) {
        // Markers are handled as in the alphanumeric decoder, except that FNC1 here switches to
        // alphanumeric, so FNC1 toggles between those two modes while an end marker returns to
        // numeric.
        if (isEndMarker(state.position)) {
          state.advance(3);
          state.encoding = 1;
        } else if (isFnc1Marker(state.position)) {
          if (state.position + 5 < bits.size) {
            state.advance(5);
          } else {
            state.position = bits.size;
          }
          state.encoding = 2;
        }
        return new SegmentResult();
      }
      CharResult charResult;
      nibbleValue = state.position;
      int cValue = readBitsAt(nibbleValue, 5);
      if (cValue == 15) {
        charResult = new CharResult(nibbleValue + 5, '$');
      } else if (cValue >= 5 && cValue < 15) {
        charResult = new CharResult(nibbleValue + 5, (char) (cValue + 48 - 5)); // digits
      } else {
        cValue = readBitsAt(nibbleValue, 7);
        // For example, 64 gives 'A', and 90 gives 'a' in the next branch.
        if (cValue >= 64 && cValue < 90) {
          charResult = new CharResult(nibbleValue + 7, (char) (cValue + 1)); // uppercase letters
        } else if (cValue >= 90 && cValue < 116) {
          charResult = new CharResult(nibbleValue + 7, (char) (cValue + 7)); // lowercase letters
        } else {
          // 8-bit values 253-255 are not assigned
          switch (readBitsAt(nibbleValue, 8)) {
            case 232:
              cValue = '!';
              break;
            case 233:
              cValue = '"';
              break;
            case 234:
              cValue = '%';
              break;
            case 235:
              cValue = '&';
              break;
            case 236:
              cValue = '\'';
              break;
            case 237:
              cValue = '(';
              break;
            case 238:
              cValue = ')';
              break;
            case 239:
              cValue = '*';
              break;
            case 240:
              cValue = '+';
              break;
            case 241:
              cValue = ',';
              break;
            case 242:
              cValue = '-';
              break;
            case 243:
              cValue = '.';
              break;
            case 244:
              cValue = '/';
              break;
            case 245:
              cValue = ':';
              break;
            case 246:
              cValue = ';';
              break;
            case 247:
              cValue = '<';
              break;
            case 248:
              cValue = '=';
              break;
            case 249:
              cValue = '>';
              break;
            case 250:
              cValue = '?';
              break;
            case 251:
              cValue = '_';
              break;
            case 252:
              cValue = ' ';
              break;
            default:
              throw FormatException.getFormatInstance();
          }
          charResult = new CharResult(nibbleValue + 8, (char) cValue);
        }
      }
      state.position = charResult.position;

      // '$' ends the segment
      if (charResult.value == '$') {
        return new SegmentResult(new DecodedSegment(state.position, result.toString()), true);
      }
      result.append(charResult.value);
    }
  }

  /**
   * Needs at least one bit and checks up to five against the pattern 00100: 00100 matches, while
   * 00110 fails at the fourth bit.
   */
  public final boolean isFnc1Marker(int position) {

    if (position + 1 > bits.size) {
      return false;
    }

    for (int i = 0; i < 5 && i + position < bits.size; ++i) {
      if (i == 2) {
        if (!bits.get(position + 2)) {
          return false;
        }
      } else if (bits.get(position + i)) {
        return false;
      }
    }
    // in case we run out of bits before 5, it's considered valid
    return true;
  }
  /**
   * True only when three bits remain and all are clear; the position is not moved here, so callers
   * advance past the marker.
   */
  public final boolean isEndMarker(int position) {
    if (position + 3 > bits.size) {
      return false;
    }

    for (int i = position; i < position + 3; ++i) {
      if (bits.get(i)) {
        return false;
      }
    }
    return true;
  }
}
