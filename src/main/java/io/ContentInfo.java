package io;

/** The content part of a titled entity (TitledEntity.getContent); no caller reads a member of it yet. */
public interface ContentInfo {
}
