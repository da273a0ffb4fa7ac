package storage;

/** Gives the file that belongs to its argument (a crash id, a directory...). */
public interface FileResolver {
    Object resolve(Object obj);
}
