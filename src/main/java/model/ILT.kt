package model

/** The ILT that ILTJson is read into. */
interface ILT
