/*
 * Stand-in for sqflite's DatabaseWorkerPool (renamed hb.h_2): start, post a task (a) and quit (c).
 */
package hb;

public interface h_2 {
    void a(f_2 task);

    void c();

    void start() throws Exception;
}
