CREATE TABLE IF NOT EXISTS sys_role (
    role_id VARCHAR(32) PRIMARY KEY, role_name VARCHAR(100), role_desc VARCHAR(500)
);
CREATE TABLE IF NOT EXISTS sys_role_per (
    role_id VARCHAR(32), per_id VARCHAR(32), PRIMARY KEY (role_id, per_id)
);
CREATE TABLE IF NOT EXISTS sys_user_role (
    user_id VARCHAR(32), role_id VARCHAR(32), PRIMARY KEY (user_id, role_id)
);
