package com.baidu.location.c;

class r extends Thread {

    final q.a a_4;

    r(q.a task) {
        this.a_4 = task;
    }

    @Override
    public void run() {
        super.run();
        q.access$3100(this.a_4.h, this.a_4.g);
    }
}
