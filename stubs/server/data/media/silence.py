#!/usr/bin/env python3
"""Writes the stand-in portal's two placeholder videos (tour-high.mp4, tour-low.mp4) beside this script: MP4 files
holding two seconds of silence as their one track (16-bit PCM, 8 kHz, mono, as QuickTime's 'sowt'), no picture. A
player reads them without a codec."""
import os
import struct


def box(kind, *parts):
    body = b"".join(parts)
    return struct.pack(">I", 8 + len(body)) + kind + body


def full(kind, version_flags, *parts):
    return box(kind, struct.pack(">I", version_flags), *parts)


RATE, SECONDS = 8000, 2
FRAMES = RATE * SECONDS
MATRIX = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def movie(data_offset):
    entry = box(b"sowt", bytes(6), struct.pack(">HHH4sHHHHI", 1, 0, 0, b"\0\0\0\0", 1, 16, 0, 0, RATE << 16))
    stbl = box(b"stbl",
               full(b"stsd", 0, struct.pack(">I", 1), entry),
               full(b"stts", 0, struct.pack(">III", 1, FRAMES, 1)),
               full(b"stsc", 0, struct.pack(">IIII", 1, 1, FRAMES, 1)),
               full(b"stsz", 0, struct.pack(">II", 2, FRAMES)),
               full(b"stco", 0, struct.pack(">II", 1, data_offset)))
    minf = box(b"minf", full(b"smhd", 0, bytes(4)), box(b"dinf", full(b"dref", 0, struct.pack(">I", 1), full(b"url ", 1))), stbl)
    mdia = box(b"mdia",
               full(b"mdhd", 0, struct.pack(">IIIIHH", 0, 0, RATE, FRAMES, 0x55C4, 0)),
               full(b"hdlr", 0, bytes(4), b"soun", bytes(12), b"SoundHandler\0"),
               minf)
    tkhd = full(b"tkhd", 3, struct.pack(">IIIII", 0, 0, 1, 0, 1000 * SECONDS), bytes(8), struct.pack(">HHHH", 0, 0, 0x100, 0), MATRIX, bytes(8))
    mvhd = full(b"mvhd", 0, struct.pack(">IIIIIH", 0, 0, 1000, 1000 * SECONDS, 0x10000, 0x100), bytes(10), MATRIX, bytes(24), struct.pack(">I", 2))
    return box(b"moov", mvhd, box(b"trak", tkhd, mdia))


ftyp = box(b"ftyp", b"isom", struct.pack(">I", 0x200), b"isomiso2mp41")
offset = len(ftyp) + len(movie(0)) + 8
mp4 = ftyp + movie(offset) + box(b"mdat", bytes(2 * FRAMES))
for name in ("tour-high.mp4", "tour-low.mp4"):
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), name), "wb") as out:
        out.write(mp4)
