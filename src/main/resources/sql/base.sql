CREATE TABLE IF NOT EXISTS sys_log (
    uuid VARCHAR(32),
    log_level VARCHAR(10),
    log_type VARCHAR(20),
    log_class VARCHAR(255),
    method VARCHAR(500),
    oper_content TEXT,
    request_ip VARCHAR(64),
    create_by VARCHAR(100),
    create_date VARCHAR(19),
    log_exception TEXT,
    operation_type VARCHAR(20)
);
